package articlelist;

/**
 * One row of the articles list: page is the asset's name without ".html".
 */
public final class Article {
    public final String page;
    public final String title;
    public final String description;

    public Article(String page, String title, String description) {
        this.page = page;
        this.title = title;
        this.description = description;
    }
}
