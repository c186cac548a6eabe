package com.ll.chalktest.entity;

/**
 * One part of an article, parsed by fastjson from {"type":…,"content":…}: type 1 is an image
 * address, any other type is text.
 */
public class Article {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
