/*
 * Drops the MyDB database with all its tables. IF EXISTS lets it run again without error when the
 * database is already gone.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class MySQL15 {
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost?user=root&password=PASSWORD")) {
            Statement s = conn.createStatement();
            s.execute("DROP DATABASE IF EXISTS MyDB");
            System.out.println("Database MyDB Dropped");
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
