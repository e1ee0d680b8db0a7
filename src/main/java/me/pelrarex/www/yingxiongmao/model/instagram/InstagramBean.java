/*
 * Holds the fields of one Instagram object. Fastjson fills it from the object's JSON in
 * InstagramModel, and it is filled field by field when a model is read from a Parcel. The liked
 * and stored user ids are not kept here; InstagramModel keeps them beside the bean.
 */
package me.pelrarex.www.yingxiongmao.model.instagram;

/**
 * The backend Instagram object; the names follow its JSON keys.
 */
public class InstagramBean {

    private String objectId;
    private String category;
    private String owner;
    private String display_src;
    /**
     * InstagramModel changes this locally in userLikes and userCancelLike, while the backend
     * changes it through increment.
     */
    private int like_count;
    private boolean is_video;
    private String video_url;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getDisplay_src() {
        return display_src;
    }

    public void setDisplay_src(String display_src) {
        this.display_src = display_src;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    /**
     * The parcel code stores this value as the int 1 for true and 0 for false.
     */
    public boolean getIs_video() {
        return is_video;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
