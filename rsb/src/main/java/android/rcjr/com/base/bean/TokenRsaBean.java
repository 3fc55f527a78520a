package android.rcjr.com.base.bean;

/**
 * The signed envelope's own fields (sign, nounstr, token); request beans extend it so that
 * SignUtil.encryptBean can fill them in.
 */
public class TokenRsaBean {

    private String sign;
    private String nounstr;
    private String token;

    public TokenRsaBean() {
    }

    public TokenRsaBean(String sign, String nounstr, String token) {
        this.sign = sign;
        this.nounstr = nounstr;
        this.token = token;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNounstr() {
        return nounstr;
    }

    public void setNounstr(String nounstr) {
        this.nounstr = nounstr;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
