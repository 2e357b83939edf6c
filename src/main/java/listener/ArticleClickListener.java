package listener;

import android.content.Intent;

import com.ralvono.ilyasapps.marlacalculator.articles.activity_article_webview;
import com.ralvono.ilyasapps.marlacalculator.articles.activity_articles;

import articlelist.Article;

/**
 * Opens a tapped article's page in the web view screen, titled with the article's title.
 */
public final class ArticleClickListener {

    public activity_articles activity;

    public final void onArticleClick(Article article) {
        Intent intent = new Intent(this.activity, activity_article_webview.class);
        intent.putExtra("htmlPage", article.page);
        intent.putExtra("title", article.title);
        this.activity.startActivity(intent);
    }
}
