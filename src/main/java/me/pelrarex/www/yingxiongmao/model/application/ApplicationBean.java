package me.pelrarex.www.yingxiongmao.model.application;

/**
 * The backend Application object. categories and share are JSON strings: a list of {key: title}
 * maps, and "video"/"image" to {title, url, desc}.
 */
public class ApplicationBean {

    private String objectId;
    private String categories;
    private String share;
    private int currentVersion;
    private String versionNewFeature;
    private String downloadUrl;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getVersionNewFeature() {
        return versionNewFeature;
    }

    public void setVersionNewFeature(String versionNewFeature) {
        this.versionNewFeature = versionNewFeature;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * The version code as text, e.g. 11 gives "v1.1".
     */
    public String getVersionString() {
        return "v" + currentVersion / 10 + "." + currentVersion % 10;
    }
}
