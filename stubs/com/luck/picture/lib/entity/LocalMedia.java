// Stand-in for PictureSelector 2's LocalMedia (com.luck.picture.lib.entity): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', compressPath='" + compressPath + "'}";
    }
}
