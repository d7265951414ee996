/*
 * Mutable holder for one JSON service call, read by JsonObjectManager.getServiceMessage. Service
 * and method names go into the request envelope, actionKey selects a version id from
 * JsonContainerManager, serverURL is handed to the HTTP call, and clientMOPackageName is the
 * prefix used to load the reply's class.
 */
package com.fenvario.android.core;

import com.fenvario.android.messageobjects.FenvarioMessage;

public class JsonRequestParam {
	
	/**
	 * Joined directly in front of the reply's clazz string before Class.forName, so a package name
	 * here needs its trailing dot.
	 */
	private String clientMOPackageName;
	
	private String actionKey;
	
	private FenvarioMessage paramMessage;
	
	private String serviceName;
	
	private String methodName;
	
	private String serverURL;


	public String getClientMOPackageName() {
		return clientMOPackageName;
	}


	public void setClientMOPackageName(String clientMOPackageName) {
		this.clientMOPackageName = clientMOPackageName;
	}


	public String getActionKey() {
		return actionKey;
	}


	public void setActionKey(String actionKey) {
		this.actionKey = actionKey;
	}


	public FenvarioMessage getParamMessage() {
		return paramMessage;
	}


	public void setParamMessage(FenvarioMessage paramMessage) {
		this.paramMessage = paramMessage;
	}


	public String getServiceName() {
		return serviceName;
	}


	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}


	public String getMethodName() {
		return methodName;
	}


	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}


	public String getServerURL() {
		return serverURL;
	}


	public void setServerURL(String serverURL) {
		this.serverURL = serverURL;
	}

}
