/*
 * Holds an IMEI and its status string, set in the constructor and read back through the two
 * getters.
 */
package alvivan.icloud.bypassunlock.imeicheck;

public class ResponseActivity {

    String imei, status;

    public ResponseActivity(String imei, String status) {
        this.imei = imei;
        this.status = status;
    }

    public String getImei() {
        return imei;
    }

    public String getStatus() {
        return status;
    }
}
