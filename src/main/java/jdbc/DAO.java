/*
 * Runs create, read, update and delete operations on the MyDB.Book table. Each public method opens
 * its own MySQL connection through getConnection and closes it with try-with-resources. ReadBook
 * maps the current result row to a Book by column name, and WriteBook binds a Book into either the
 * insert or the update statement. Every public method catches any exception and prints it.
 * SelectBook returns null both when no row matches and when an error occurs. getAllBooks returns
 * an empty array when there are no rows and null on error.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class DAO {
    
    /**
     * The URL names no default schema, so every query in this class qualifies the table as
     * MyDB.Book.
     */
    private static Connection getConnection() throws Exception
    {
        return DriverManager.getConnection("jdbc:mysql://localhost/?user=root&password=PASSWORD");
    }
    
    /**
     * Reads the row the cursor is on, so the caller must already have moved to it with a
     * successful next().
     */
    private static Book ReadBook(ResultSet rs) throws Exception {
        return new Book(rs.getString("ISBN"), rs.getString("Title"), rs.getString("Author"),
                rs.getString("Publisher"), rs.getInt("Year"), rs.getFloat("Price"));
    }

    // Both statements name the columns in this order, with ISBN last.
    private static void WriteBook(Connection conn, String sql, Book book) throws Exception {
        PreparedStatement ps = conn.prepareStatement(sql);
        ps.setString(1, book.Title);
        ps.setString(2, book.Author);
        ps.setString(3, book.Publisher);
        ps.setInt(4, book.Year);
        ps.setFloat(5, book.Price);
        ps.setString(6, book.ISBN);
        ps.executeUpdate();
    }

    public static Book SelectBook(String isbn) {
        try (Connection conn = getConnection()) {
            PreparedStatement ps = conn.prepareStatement("SELECT * FROM MyDB.Book WHERE ISBN=?");
            ps.setString(1, isbn);
            ResultSet rs = ps.executeQuery();
            // Only the first matching row, if any, becomes a Book; an unmatched ISBN gives null.
            return rs.next() ? ReadBook(rs) : null;
        } catch (Exception ex) {
            System.out.println(ex);
            return null;
        }
    }

    public static void InsertBook(Book book) {
        try (Connection conn = getConnection()) {
            WriteBook(conn, "INSERT INTO MyDB.Book (Title,Author,Publisher,Year,Price,ISBN) VALUES(?, ?, ?, ?, ?, ?)", book);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

    public static void UpdateBook(Book book) {
        try (Connection conn = getConnection()) {
            // The update binds ISBN only in its WHERE clause, so a book's ISBN can't be changed
            // this way. A Book whose ISBN has no row changes nothing and raises no error.
            WriteBook(conn, "UPDATE MyDB.Book SET Title=?,Author=?,Publisher=?,Year=?,Price=? WHERE ISBN=?", book);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

    public static void DeleteBook(String isbn) {
        try (Connection conn = getConnection()) {
            PreparedStatement ps = conn.prepareStatement("DELETE FROM MyDB.Book WHERE ISBN=?");
            ps.setString(1, isbn);
            ps.executeUpdate();
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    
    public static Book[] getAllBooks() {
        try (Connection conn = getConnection()) {
            ResultSet rs = conn.createStatement().executeQuery("SELECT * FROM MyDB.Book");
            ArrayList<Book> books = new ArrayList<>();
            while (rs.next()) {
                books.add(ReadBook(rs));
            }
            // Passing a zero-length array lets toArray allocate a Book array of exactly the list's
            // size.
            return books.toArray(new Book[0]);
        } catch (Exception ex) {
            System.out.println(ex);
            return null;
        }
    }
}
