/*
 * Holds version information, a download link, a text body and an int flag, each kept exactly as
 * set.
 */
package ralderen.com.model;

public class versionEntity {

    /**
     * A String, so comparing versions as plain text misorders them: "1.10".compareTo("1.9") is
     * negative because '1' sorts before '9'.
     */
    private String version;
    private String downloadurl_a;
    private String content;
    private int enforce;

    public String getVersion() {
        return version;
    }

    public String getDownloadurl_a() {
        return downloadurl_a;
    }

    public String getContent() {
        return content;
    }

    public int getEnforce() {
        return enforce;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDownloadurl_a(String downloadurl_a) {
        this.downloadurl_a = downloadurl_a;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnforce(int enforce) {
        this.enforce = enforce;
    }
}
