package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;

public class DAO {
    
    /**
     * The URL names no schema, so SQL sent on this connection must qualify tables with a database
     * name.
     */
    private static Connection getConnection() throws Exception
    {
        return DriverManager.getConnection("jdbc:mysql://localhost/?user=root&password=PASSWORD");
    }
    
    public static Book SelectBook(String isbn) {
        try (Connection conn = getConnection()) {
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    public static void InsertBook(Book book) {
    }

    public static void UpdateBook(Book book) {
    }

    public static void DeleteBook(String isbn) {
    }
    
    public static Book[] getAllBooks() {
        return null;
    }
}
