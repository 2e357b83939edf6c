/*
 * Backs a RecyclerView of Article rows: onCreateViewHolder inflates item_article, the holder looks
 * up the title and description views once, and onBindViewHolder fills them from the list entry at
 * that position and sends the row's click to clickListener.
 */
package articlelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvono.ilyasapps.marlacalculator.R;

import java.util.List;

import listener.ArticleClickListener;

/**
 * Shows each article's title and description; a tapped row goes to clickListener.
 */
public final class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * Read on every count and bind, so it must be set before the RecyclerView uses the adapter.
     */
    public List<Article> articles;

    /**
     * Must be set before a row is tapped, since each row's click calls it.
     */
    public ArticleClickListener clickListener;

    public static final class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;

        public ArticleViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.articleTitle);
            this.description = view.findViewById(R.id.articleDescription);
        }
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the inflated row unattached, so the RecyclerView adds it itself.
        return new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        Article article = this.articles.get(position);
        holder.title.setText(article.title);
        holder.description.setText(article.description);
        holder.itemView.setOnClickListener(view -> this.clickListener.onArticleClick(article));
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }
}
