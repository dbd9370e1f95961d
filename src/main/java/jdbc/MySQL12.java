/*
 * Inserts three members in one transaction and lists the Member table before and after. With
 * auto-commit off, the three inserts are committed together, or a failure such as a duplicate name
 * rolls back those already run. The second listing therefore shows all three new rows or none of
 * them.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL12 {

    private static void ReadRecords(Connection conn) throws Exception {
        Statement s = conn.createStatement();
        ResultSet rs = s.executeQuery("SELECT * FROM Member");
        System.out.println("---------------Members-------------");
        while (rs.next()) {
            System.out.printf("Name:%-32s Password:%-64s EMail:%s%n",
                    rs.getString(1), rs.getString(2), rs.getString(3));
        }
    }

    private static void PreformTransaction(Connection conn) throws Exception {
        Member[] members = {
            new Member("alibaba", "alibaba123", ""),
            new Member("ali", "ali123", ""),
            new Member("aaron", "aaron123", "")
        };
        // With auto-commit off, each executeUpdate stays in one open transaction until commit or
        // rollback.
        conn.setAutoCommit(false);
        PreparedStatement ps = conn.prepareStatement("INSERT INTO Member VALUES(?, ?, ?)");
        try {
            for (Member member : members) {
                ps.setString(1, member.Name);
                ps.setString(2, member.Password);
                ps.setString(3, member.EMail);
                ps.executeUpdate();
            }
            conn.commit();
            System.out.println("Transaction Succeeded!");
        } catch (Exception ex) {
            // Undoes any inserts of this batch that already succeeded. The exception is handled
            // here, so main still prints the second listing.
            conn.rollback();
            System.out.println(ex.getMessage());
            System.out.println("Transaction Rolled back!");
        }
    }

    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            ReadRecords(conn);
            PreformTransaction(conn);
            ReadRecords(conn);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

}
