/*
 * Holds one member's name, password and e-mail; MySQL12 inserts a batch of these.
 */
package jdbc;

class Member
{
    String Name;
    String Password;
    String EMail;

    public Member(String name, String password, String eMail) {
        this.Name = name;
        this.Password = password;
        this.EMail = eMail;
    }
}
