/*
 * Lists the Member table, inserts one member, then lists the table again so the new row shows in
 * the second listing. Both helpers share the single connection opened in main.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL04 {
    private static void ReadRecords(Connection conn) throws Exception {
        Statement s = conn.createStatement();
        ResultSet rs = s.executeQuery("SELECT * FROM Member");
        System.out.println("---------------Members-------------");
        while (rs.next()) {
            // Columns are read by position, so they must stay in the table's Name, Password, EMail
            // order.
            System.out.printf("Name:%-32s Password:%-64s EMail:%s%n",rs.getString(1), rs.getString(2), rs.getString(3));
        }
    }
    
    private static void InsertRecord(Connection conn, String name, String password, String eMail) throws Exception {
        // With no column list, the three values must follow the table's column order.
        PreparedStatement ps =conn.prepareStatement("INSERT INTO Member VALUES(?, ?, ?)");
        ps.setString(1, name);
        ps.setString(2, password);
        ps.setString(3, eMail);
        ps.executeUpdate();
    }
    
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            ReadRecords(conn);
            // The e-mail is stored as an empty string rather than NULL. If the name already
            // exists, the primary key rejects the insert and the exception skips the second
            // listing.
            InsertRecord(conn, "azizi", "azizi123", "");
            ReadRecords(conn);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
