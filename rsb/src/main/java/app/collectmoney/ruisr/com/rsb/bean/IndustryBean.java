/*
 * Pairs an int id with a professionName string; an id never set reads as 0 and the name as null.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class IndustryBean {

    private int id;
    private String professionName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }
}
