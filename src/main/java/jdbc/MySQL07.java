/*
 * Changes the password and e-mail of the member named "ali" and prints the Member table before and
 * after the change, using one shared connection.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL07 {
    private static void ReadRecords(Connection conn) throws Exception {
        Statement s = conn.createStatement();
        ResultSet rs = s.executeQuery("SELECT * FROM Member");
        System.out.println("---------------Members-------------");
        while (rs.next()) {
            System.out.printf("Name:%-32s Password:%-64s EMail:%s%n",
                    rs.getString(1), rs.getString(2), rs.getString(3));
        }
    }

    private static void UpdateRecord(Connection conn, String name, String password, String eMail) throws Exception {
        // Parameters bind in SQL order: password, then e-mail, then the name in the WHERE clause.
        // MySQL column names ignore case, so eMail matches EMail. If no row has that name, nothing
        // is updated and both listings match.
        PreparedStatement ps = conn.prepareStatement("UPDATE Member SET Password=?,eMail=? WHERE Name=?");
        ps.setString(1, password);
        ps.setString(2, eMail);
        ps.setString(3, name);
        ps.executeUpdate();
    }

    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            ReadRecords(conn);
            UpdateRecord(conn, "ali", "alibaba", "user@mail.example");
            ReadRecords(conn);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

}
