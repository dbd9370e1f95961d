/*
 * Inserts one State row, lists the whole table, then prints the key the database generated for the
 * new row. InsertRecord leaves the ID column out so the server fills it in, and asks the driver to
 * return that value.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL11 {

    private static void ReadRecords(Connection conn) throws Exception {
        Statement s = conn.createStatement();
        ResultSet rs = s.executeQuery("SELECT * FROM State");
        System.out.println("---------------States-------------");
        while (rs.next()) {
            System.out.printf("ID:%3d Country:%s Name:%-32s LocalName:%s%n",
                    rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4));
        }
    }

    private static int InsertRecord(Connection conn, String country, String name, String localName) throws Exception {
        // getGeneratedKeys reports the new ID only because the statement is prepared with
        // RETURN_GENERATED_KEYS.
        PreparedStatement ps = conn.prepareStatement("INSERT INTO State (Country,Name,LocalName) VALUES(?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
        ps.setString(1, country);
        ps.setString(2, name);
        ps.setString(3, localName);
        ps.executeUpdate();
        ResultSet rs = ps.getGeneratedKeys();
        // Returns 0 when no key comes back. main treats anything not above 0 as unknown and skips
        // the ID message.
        return rs.next() ? rs.getInt(1) : 0;
    }

    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            int id = InsertRecord(conn, "cn", "Taiwan", "台湾");
            ReadRecords(conn);
            if (id > 0) {
                System.out.println("Taiwan ID is " + id);
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    
}
