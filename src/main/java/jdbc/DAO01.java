/*
 * Runs a fixed sequence of book operations through DAO: it inserts two books, reads one back,
 * raises nothing but changes its price and writes it with UpdateBook, lists every book, then
 * deletes the second and looks it up again. PrintBook puts each book on one line, or "null" for a
 * missing one. Any exception ends the sequence and is printed.
 */
package jdbc;

public class DAO01 {
    private static void PrintBook(Book book) {
        if (book == null) {
            System.out.println("null");
            return;
        }
        // Price prints with two decimals, so 40.50f shows as 40.50.
        System.out.printf("ISBN:%s Title:%s Author:%s Publisher:%s Year:%d Price:%.2f%n",
                book.ISBN, book.Title, book.Author, book.Publisher, book.Year, book.Price);
    }

    public static void main(String[] args) {
        try {
            DAO.InsertBook(new Book("9780134685991", "Effective Java", "Joshua Bloch", "Addison-Wesley", 2018, 45.99f));
            DAO.InsertBook(new Book("9780596009205", "Head First Java", "Kathy Sierra", "O'Reilly", 2005, 39.95f));
            Book book = DAO.SelectBook("9780134685991");
            PrintBook(book);
            // Only the local object changes here; the following SelectBook shows whether
            // UpdateBook stored it.
            book.Price = 40.50f;
            DAO.UpdateBook(book);
            PrintBook(DAO.SelectBook("9780134685991"));
            System.out.println("---------------Books-------------");
            for (Book b : DAO.getAllBooks()) {
                PrintBook(b);
            }
            DAO.DeleteBook("9780596009205");
            PrintBook(DAO.SelectBook("9780596009205"));
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
