/*
 * Holds one book row. DAO builds it from query results and binds it back into its insert and
 * update statements. Only Price can be reassigned after construction.
 */
package jdbc;

public class Book {
    public final String ISBN;
    public final String Title;
    public final String Author;
    public final String Publisher;
    public final int Year;
    public float Price;

    public Book(String isbn, String title, String author, String publisher, int year, 
            float price) {
        this.ISBN = isbn;
        this.Title = title;
        this.Author = author;
        this.Publisher = publisher;
        this.Year = year;
        this.Price = price;
    }
}
