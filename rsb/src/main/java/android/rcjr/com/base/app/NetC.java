package android.rcjr.com.base.app;

/**
 * Server addresses by environment, the ParamService "net_type" code: 0 production, 1 test,
 * 2 custom (ParamService "net_custom"), 3 pre-release. Each ends with "/".
 */
public interface NetC {

    int NET_OFFICIAL = 0;
    int NET_BETA = 1;
    int NET_CUSTOM = 2;
    int NET_REOFFICIAL = 3;

    String URL_OFFICIAL = "http://agent.example/";
    String URL_BETA = "http://192.168.0.180:9124/";
    String URL_REOFFICIAL = "http://203.0.113.10:9155/";
}
