/*
 * Plain holder for one carousel entry: a URL, content, type and id. Each starts as an empty string
 * rather than null, so a getter returns null only after its setter was given null.
 */
package com.minotec.buybalpay.imagecycleview;

public class ADInfo {

    String url = "";
    String content = "";
    String type = "";
    String id = "";

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
    
    public void setContent(String content) {
		this.content = content;
	}
    
    
    public void setId(String id) {
		this.id = id;
	}
    
    
    public void setType(String type) {
		this.type = type;
	}
    
    
    public void setUrl(String url) {
		this.url = url;
	}

}
