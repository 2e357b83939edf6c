/*
 * Shows a scrolling list of property-law articles that is built in code. onCreate fills a list
 * with 23 fixed entries and hands it to an ArticleAdapter, together with an ArticleClickListener
 * that holds this activity. It then attaches the adapter to a vertical RecyclerView. Each entry
 * carries a lowercase page name, a display title and a one-line description, in that order.
 * Nothing is read from storage, so adding or removing an article means editing the list here.
 */
package com.ralvono.ilyasapps.marlacalculator.articles;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.ilyasapps.marlacalculator.R;

import java.util.ArrayList;

import app.calculator.ui.BaseActivity;

import articlelist.Article;
import articlelist.ArticleAdapter;
import listener.ArticleClickListener;

public class activity_articles extends BaseActivity {

    /**
     * Assigned in onCreate, so it stays null until the activity has been created.
     */
    public RecyclerView articlesRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first; otherwise the lookup of recycler_view_articles finds
        // no view and the next line throws.
        setContentView(R.layout.activity_articles_list);

        // Initialize RecyclerView
        articlesRecyclerView = findViewById(R.id.recycler_view_articles);
        // Without a layout manager the RecyclerView lays out no rows; a LinearLayoutManager built
        // this way stacks rows vertically.
        articlesRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Stories List with HTML page file names
        ArrayList<Article> storyList = new ArrayList<>();
        // Page names are snake_case stems with no extension. activity_article_webview appends
        // .html to its htmlPage extra and loads that file from the app's assets folder. If a name
        // reaches it through that extra, it must match an asset file exactly, so land_ownership
        // needs land_ownership.html.
        storyList.add(new Article("land_ownership", "Overview of Land Ownership", "Explain the different types of land ownership in Pakistan, such as freehold, leasehold, and agricultural land."));
        storyList.add(new Article("patwari_system", "Understanding Patwari System", "Detail how the Patwari system works, including land record management and issues related to land titles."));
        storyList.add(new Article("sale_deed_registration", "Sale Deed Registration Process", "A step-by-step guide on how to register a sale deed in Pakistan."));
        storyList.add(new Article("transfer_property", "Transfer of Property Ownership", "Detailed procedure for transferring property ownership, including mutation and inheritance issues."));
        storyList.add(new Article("role_of_registrar", "Role of the Registrar", "Explain the role of the registrar in property transactions and what to expect during the registration process."));
        storyList.add(new Article("title_disputes", "Title Disputes in Property Ownership", "Common causes of title disputes in Pakistan and how to avoid them."));
        storyList.add(new Article("encroachment_laws", "Encroachment Laws", "Legal aspects of dealing with encroachment on your property and steps to take if you encounter it."));
        storyList.add(new Article("zoning_regulation", "Zoning and Land Use Regulations", "Overview of zoning laws, land use restrictions, and how they affect property ownership."));
        storyList.add(new Article("agricultural_land_legal_requirements", "Legal Requirements for Buying Agricultural Land", "Discuss the specific legal requirements for buying agricultural land, including restrictions on who can buy and how the land can be used."));
        storyList.add(new Article("conversion_of_agricultural_land", "Conversion of Agricultural Land", "Explain the process and legal considerations for converting agricultural land to residential or commercial use."));
        storyList.add(new Article("property_tax_pakistan", "Property Tax in Pakistan", "Overview of property tax obligations, how to calculate them, and where to pay."));
        storyList.add(new Article("capital_gain_tax", "Capital Gains Tax on Property Sales", "Explain how capital gains tax is calculated on property sales and any exemptions available."));
        storyList.add(new Article("stamp_duty_registration", "Stamp Duty and Registration Fees", "Break down the costs involved in registering property, including stamp duty and other fees."));
        storyList.add(new Article("inheritance_laws_property", "Inheritance Laws for Property", "Discuss how inheritance laws work in Pakistan, including Islamic inheritance laws and the process of mutation after inheritance."));
        storyList.add(new Article("legal_heirs_succession", "Legal Heirs and Succession Certificates", "Explaining the process of obtaining a succession certificate and its importance in property inheritance."));
        storyList.add(new Article("due_diligence_checklist", "Due Diligence Checklist for Buyers", "A checklist of things buyers should verify before purchasing property, such as checking the title, verifying the seller\u2019s identity, and reviewing zoning laws."));
        storyList.add(new Article("understanding_sale_agreements", "Understanding Sale Agreements", "What should be included in a sale agreement, and common clauses to be aware of."));
        storyList.add(new Article("foreigners_buy_property", "Can Foreigners Buy Property in Pakistan?", "Discussing the rules and regulations governing property ownership by foreigners in Pakistan."));
        storyList.add(new Article("process_for_foreign_investors", "Legal Process for Foreign Investors", "Step-by-step guide for foreign nationals or expatriates looking to invest in real estate in Pakistan."));
        storyList.add(new Article("land_dispute_resolution", "Land Dispute Resolution Process", "Explaining the legal process for resolving land disputes, including filing a case, mediation options, and common legal remedies."));
        storyList.add(new Article("alternative_dispute_resolution", "Alternative Dispute Resolution (ADR)", "Discussing ADR methods, such as arbitration and mediation, and their effectiveness in land disputes."));
        storyList.add(new Article("land_acquisition_laws", "Understanding Land Acquisition Laws", "Explaining the laws governing land acquisition by the government, including compensation rights and how to challenge acquisition."));
        // This is the 23rd and last entry. A new article needs another add call here, plus an
        // asset page if it is opened by name.
        storyList.add(new Article("compensation_of_expropriation", "Compensation for Expropriation", "Discussing how compensation is calculated when the government acquires land and the legal rights of the landowner."));

        // Set RecyclerView Adapter with click listener
        ArticleClickListener clickListener = new ArticleClickListener();
        // The listener gets its activity through a field rather than a constructor, so it must be
        // set here before the adapter can pass it any click.
        clickListener.activity = this;
        ArticleAdapter articleAdapter = new ArticleAdapter();
        // Both adapter fields are set before setAdapter, so the list and the listener are in place
        // when the RecyclerView first asks for items.
        articleAdapter.articles = storyList;
        articleAdapter.clickListener = clickListener;
        articlesRecyclerView.setAdapter(articleAdapter);
    }

}
