/*
 * Lists the Member table, empties it and lists it again on one shared connection. After the
 * truncate, the second listing prints only its header line.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL06 {
    private static void ReadRecords(Connection conn) throws Exception {
        Statement s = conn.createStatement();
        ResultSet rs = s.executeQuery("SELECT * FROM Member");
        System.out.println("---------------Members-------------");
        while (rs.next()) {
            System.out.printf("Name:%-32s Password:%-64s EMail:%s%n",
                    rs.getString(1), rs.getString(2), rs.getString(3));
        }
    }

    private static void TruncateTable(Connection conn) throws Exception {
        // TRUNCATE removes every row in one statement rather than row by row and takes no WHERE
        // clause. In MySQL it also commits implicitly, so it can't be undone by a rollback.
        PreparedStatement ps = conn.prepareStatement("TRUNCATE TABLE Member");
        ps.execute();
    }

    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            ReadRecords(conn);
            TruncateTable(conn);
            ReadRecords(conn);
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
