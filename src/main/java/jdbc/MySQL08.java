/*
 * Deletes the member named "ali" and lists the Member table before and after the deletion, using
 * one shared connection.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL08 {
    private static void ReadRecords(Connection conn) throws Exception {
        Statement s = conn.createStatement();
        ResultSet rs = s.executeQuery("SELECT * FROM Member");
        System.out.println("---------------Members-------------");
        while (rs.next()) {
            System.out.printf("Name:%-32s Password:%-64s EMail:%s%n",
                    rs.getString(1), rs.getString(2), rs.getString(3));
        }
    }

    private static void DeleteRecord(Connection conn, String key) throws Exception {
        // Name is the primary key, so at most one row is removed. A name that isn't present
        // removes nothing and raises no error, and the two listings then match.
        PreparedStatement ps = conn.prepareStatement("DELETE FROM Member WHERE Name=?");
        ps.setString(1, key);
        ps.executeUpdate();
    }

    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            ReadRecords(conn);
            DeleteRecord(conn, "ali");
            ReadRecords(conn);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
