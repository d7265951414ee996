package com.fenvario.android.messageobjects;

import java.util.List;

/**
 * Envelope of every request and reply of the feed server. A request carries its parameters as
 * JSONObjects, a reply as the message objects that JSONUtil.convertToBean makes of them.
 */
public class ServiceMessage extends FenvarioMessage {

    private String service;
    private String method;
    private String versionId;
    private String sessionId;
    private List parameters;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public List getParameters() {
        return parameters;
    }

    public void setParameters(List parameters) {
        this.parameters = parameters;
    }
}
