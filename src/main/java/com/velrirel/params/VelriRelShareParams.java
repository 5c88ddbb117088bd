/*
 * What a share carries: title, text, image and link, and the scene (1 a friend or chat, 2 the
 * timeline or zone) that the share chooser sets from the picked plugin.
 */
package com.velrirel.params;

public class VelriRelShareParams {
    private String title;
    private String content;
    private String imageUrl;
    private String url;
    private int shareScene;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getShareScene() {
        return shareScene;
    }

    public void setShareScene(int shareScene) {
        this.shareScene = shareScene;
    }

    @Override
    public String toString() {
        return "title=" + title + ";content=" + content + ";imageUrl=" + imageUrl + ";url=" + url
                + ";shareScene=" + shareScene;
    }
}
