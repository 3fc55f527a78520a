/*
 * Base response/request fields shared by beans: a nonce string, a transaction serial and a phone
 * number, each with plain accessors.
 */
package android.rcjr.com.base.base;

public class BaseBean {

    String nounstr;
    String tran_sign;//交易流水

    String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getNounstr() {
        return nounstr;
    }

    public void setNounstr(String nounstr) {
        this.nounstr = nounstr;
    }

    /**
     * An alias setter: it writes the same nounstr field as setNounstr.
     */
    public void setKey(String key) {
        this.nounstr = key;
    }

    public String getTran_sign() {
        return tran_sign;
    }

    public void setTran_sign(String tran_sign) {
        this.tran_sign = tran_sign;
    }
}
