package android.rcjr.com.base.bean;

/**
 * A request body that carries only the session token.
 */
public class TokenBean {

    private String token;

    public TokenBean(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
