/*
 * Opens the articles list and checks that every entry's page asset exists and contains its title,
 * then taps two rows and follows each started intent into the web view screen to check its title
 * and the asset URL it loaded.
 */
package com.ralvono.ilyasapps.marlacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.ilyasapps.marlacalculator.articles.activity_article_webview;
import com.ralvono.ilyasapps.marlacalculator.articles.activity_articles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import articlelist.Article;
import articlelist.ArticleAdapter;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Test
    public void listShowsTheArticlesAndATapOpensItsPage() throws Exception {
        activity_articles list = Robolectric.buildActivity(activity_articles.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_articles);
        ArticleAdapter adapter = (ArticleAdapter) rows.getAdapter();
        // Exactly 23 entries; adding or removing an article changes this count.
        assertEquals(23, adapter.getItemCount());
        for (Article article : adapter.articles) {
            // The page name plus .html is the asset name; open throws if the asset is missing,
            // which fails the test.
            try (InputStream page = list.getAssets().open(article.page + ".html")) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                // The page name is the failure message, so a mismatch names the file.
                assertTrue(article.page, html.contains(article.title));
            }
        }

        // Position 2 has a holder because setup laid the list out; a row that is not laid out
        // would give null here.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(2);
        assertEquals("Sale Deed Registration Process", ((TextView) row.itemView.findViewById(R.id.articleTitle)).getText().toString());
        assertEquals(adapter.articles.get(2).description, ((TextView) row.itemView.findViewById(R.id.articleDescription)).getText().toString());
        // The click reaches the adapter's clickListener; the intent it starts is then read from
        // the list activity.
        row.itemView.performClick();
        activity_article_webview page = openPage(list);
        assertEquals("Sale Deed Registration Process", page.getTitle().toString());
        assertEquals("file:///android_asset/sale_deed_registration.html", shadowOf((WebView) page.findViewById(R.id.webViewStory)).getLastLoadedUrl());

        // Row 0 checks a second page after the first intent has already been consumed.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        page = openPage(list);
        assertEquals("Overview of Land Ownership", page.getTitle().toString());
        assertEquals("file:///android_asset/land_ownership.html", shadowOf((WebView) page.findViewById(R.id.webViewStory)).getLastLoadedUrl());
    }

    private static activity_article_webview openPage(activity_articles list) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(activity_article_webview.class.getName(), intent.getComponent().getClassName());
        // Builds the web view screen with that same intent so that its extras reach it.
        return Robolectric.buildActivity(activity_article_webview.class, intent).setup().get();
    }
}
