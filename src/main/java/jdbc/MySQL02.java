/*
 * Connects to the server without a default database and creates MyDB, the database later programs
 * name in their URLs.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class MySQL02 {
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost?user=root&password=PASSWORD")) {
            Statement s = conn.createStatement();
            // Fails and prints the exception if MyDB already exists, because there is no IF NOT
            // EXISTS.
            s.execute("CREATE DATABASE MyDB");
            System.out.println("Database MyDB Created");
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
