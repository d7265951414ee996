/*
 * Builds a ServiceMessage from a JsonRequestParam, sends it as UTF-8 JSON and turns the JSON reply
 * back into a bean. The public method wraps the single param message in a list. The private one
 * fills service, method, clazz and version, converts each parameter reflectively, then passes the
 * bytes and server URL to HttpConnectionManager. It parses the returned string and rebuilds the
 * reply from its clazz field.
 */
package com.fenvario.android.core.manager;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.core.util.JSONUtil;
import com.fenvario.android.messageobjects.FenvarioMessage;
import com.fenvario.android.messageobjects.ServiceMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonObjectManager {
	
	public static ServiceMessage getServiceMessage(JsonRequestParam jsonReqParam) throws Exception{
		List<FenvarioMessage> paramMessages = new ArrayList<FenvarioMessage>(); 
		// A null param message gives an empty list, so the request carries no parameters.
		if(jsonReqParam.getParamMessage()!=null){
			paramMessages.add(jsonReqParam.getParamMessage());
		}
		return getServiceMessage(paramMessages, jsonReqParam);
	}
	
	
	private static ServiceMessage getServiceMessage(List<FenvarioMessage> paramMessages,JsonRequestParam jsonReqParam) throws Exception {

		ServiceMessage serviceMessage = new ServiceMessage();
		serviceMessage.setService(jsonReqParam.getServiceName());
		serviceMessage.setMethod(jsonReqParam.getMethodName());
		
		
		// clazz
		serviceMessage.setClazz(ServiceMessage.class.getSimpleName());
		
		// versionId
		String versionId = JsonContainerManager.getObjectVersionMaps().get(jsonReqParam.getActionKey());
		// With no version mapped for the action key, versionId stays unset and serialization sends
		// "0".
		if (versionId != null) {
			serviceMessage.setVersionId(versionId);
		}
		
		// parameters should be list of JSONObject
		if (paramMessages != null && paramMessages.size() > 0) {
			List<JSONObject> parameters = new ArrayList<JSONObject>();
			for (FenvarioMessage msg : paramMessages) {
				JSONObject jsonObj = JSONUtil.wrapObject(msg);
				if (jsonObj != null)
					parameters.add(jsonObj);
			}
			serviceMessage.setParameters(parameters);
		}
		
		byte[] bt = JSONUtil.serviceMessageToJSONStringer(serviceMessage).getBytes("UTF-8");

		String result = HttpConnectionManager.getHttpPushJSONResult(jsonReqParam.getServerURL(), bt);

		JSONTokener jt = new JSONTokener(result);
		JSONObject josm = new JSONObject(jt);
		// The reply must carry a clazz field; getString throws if it is absent.
		String clazz = josm.getString("clazz");
		return (ServiceMessage) JSONUtil.convertToBean(jsonReqParam.getClientMOPackageName(),
				josm, clazz, true);

	}
	 
}
