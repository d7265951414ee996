/*
 * Converts message objects to and from org.json by reflection on public methods. wrapObject turns
 * each get or is method into a key made of the rest of its name with the first letter lowered,
 * recursing into Map and List values. serviceMessageToJSONStringer writes the ServiceMessage
 * envelope. convertToBean loads a class from a package prefix plus a clazz name, fills it through
 * matching setters, and recurses where nested JSON names its own clazz. Failures on single
 * properties are logged and skipped, so a result may be only partly filled.
 */
package com.fenvario.android.core.util;

import android.util.Log;

import com.fenvario.android.messageobjects.FenvarioMessage;
import com.fenvario.android.messageobjects.ServiceMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

public class JSONUtil {


	/**
	 * change FenvarioMessage to JSONStringer string
	 * 
	 * @param message
	 * @return
	 * @throws Exception
	 */
	public static String messageToJSONStringer(FenvarioMessage message) throws Exception {
		// A null message makes wrapObject return null, so toString throws here.
		return wrapObject(message).toString();
	}


	/**
	 *  change ServiceMessage to JSONStringer string
	 * 
	 * @param sm
	 * @return
	 * @throws Exception
	 */
	public static String serviceMessageToJSONStringer(ServiceMessage sm) throws Exception {
		
		// missing versionId defaults to "0", missing sessionId to ""
		JSONStringer jsonStr = new JSONStringer().object().key("service").value(sm.getService()).key("clazz")
				.value(sm.getClazz()).key("method").value(sm.getMethod()).key("versionId")
				.value(sm.getVersionId() == null ? "0" : sm.getVersionId()).key("sessionId")
				.value(sm.getSessionId() == null ? "" : sm.getSessionId()).key("parameters")
				.value(new JSONArray(sm.getParameters())).endObject();
		return jsonStr.toString();
	}

	public static JSONObject wrapObject(Object obj) throws Exception {
		if (obj == null)
			return null;
		JSONObject jo = new JSONObject();
		Class objClass = obj.getClass();
		// getMethods includes inherited public methods, so getClass also yields a "class" entry; a
		// get method that takes arguments fails invoke and is only logged.
		Method[] crm = objClass.getMethods();
		for (int i = 0; i < crm.length; i++) {
			Method method = crm[i];
			if (method.getName().startsWith("get")
					|| method.getName().startsWith("is")) {
				int begin = 0;
				if (method.getName().startsWith("get")) {
					begin = "get".length();
				} else {
					begin = "is".length();
				}
				try {
					String srcMethodName = method.getName().substring(begin);
					String firstLetter = srcMethodName.substring(0, 1);
					firstLetter = firstLetter.toLowerCase();
					// For example, getVersionId gives the key "versionId" and isActive gives
					// "active".
					srcMethodName = firstLetter + srcMethodName.substring(1);
					Object o;

					Class<?> c = method.getReturnType();
					boolean hashMapType = false;
					boolean listType = false;
					// Only a declared return type of exactly Map or List is recursed into;
					// HashMap, ArrayList or array return types are stored as returned.
					if (c.equals(Map.class)) {
						hashMapType = true;
					} else if (c.equals(List.class)) {
						listType = true;
					}
					if (hashMapType) {
						Map<String, Object> mapValues = (Map<String, Object>) method
								.invoke(obj, new Object[0]);
						JSONObject joMap = new JSONObject();
						for (Iterator<String> it = mapValues.keySet().iterator(); it
								.hasNext();) {
							String key = it.next();
							Object objMap = mapValues.get(key);

							// Each map value, and below each list element, is wrapped recursively
							// through its own getters.
							joMap.put(key, wrapObject(objMap));

						}
						o = joMap;
					} else if (listType) {
						List<Object> listValues = (List<Object>) method
								.invoke(obj, new Object[0]);
						JSONArray array = new JSONArray();
						o = array;
						for (Object objL : listValues) {

							array.put(wrapObject(objL));

						}
					} else {
						o = method.invoke(obj, new Object[0]);
					}
					jo.put(srcMethodName, o);

				} catch (Exception e) {
					Log.e(JSONUtil.class.getName(),
							"wrapObject error=" + e.getMessage());
				}
			}
		}
		return jo;
	}

	public static Object convertToBean(String clientMOPackageName, JSONObject jsonObj,
			String clazz, boolean copyNull) {

		Class jsonClazz = null;
		try {

			// For example, prefix "a.b." and clazz "ServiceMessage" load a.b.ServiceMessage.
			jsonClazz = Class.forName(clientMOPackageName
					+ clazz);

		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
			Log.e(JSONUtil.class.getName(), e1
					.getMessage());
		}

		Object beanObject = null;
		try {
			// newInstance needs a public no-argument constructor.
			beanObject = jsonClazz.newInstance();
		} catch (IllegalAccessException e1) {
			Log.e(JSONUtil.class.getName(), e1
					.getMessage());
		} catch (InstantiationException e1) {
			Log.e(JSONUtil.class.getName(), e1.getMessage());
		}

		Class desClass = beanObject.getClass();
		Method[] descMethods = desClass.getMethods();
		for (int i = 0; i < descMethods.length; i++) {
			Method method = descMethods[i];
			boolean isNull = false;
			if (method.getName().startsWith("get")
					|| method.getName().startsWith("is")) {
				if(method.getName().equalsIgnoreCase("getClass")){   //if getClass then do nothing, do over...
					
				}else{
				int begin = 0;
				if (method.getName().startsWith("get")) {
					begin = "get".length();
				} else {
					begin = "is".length();
				}
				String setMethodName = "set" + method.getName().substring(begin);

				Method invMethod = null;
				String srcMethodName = null;
				try {
					// Only properties whose public setter takes exactly the getter's return type
					// are filled; others throw NoSuchMethodException and are logged.
					invMethod = desClass.getMethod(setMethodName, new Class[] { method
							.getReturnType() });
					srcMethodName = method.getName().substring(begin);
					String firstLetter = srcMethodName.substring(0, 1);
					firstLetter = firstLetter.toLowerCase();
					srcMethodName = firstLetter + srcMethodName.substring(1);
					Object result = null;
					boolean hashMapType = false;
					boolean listArrayType = false;
					Map<String, Object> mapValues = null;
					List listValues = null;
					Class c = method.getReturnType();

					if (c.equals(List.class)) {
						listArrayType = true;
					} else if (c.equals(Map.class)) {
						hashMapType = true;
					}

					if (listArrayType) {
						listValues = new ArrayList();
						// A list arrives as a JSON array, read as a string and re-parsed; each
						// element carries its own clazz and is converted recursively.
						String jsonStr = jsonObj.getString(srcMethodName);
						JSONTokener jt = new JSONTokener(jsonStr);
						JSONArray jsonArray = new JSONArray(jt);
						for (int idata = 0; idata < jsonArray.length(); idata++) {
							JSONObject jooo = jsonArray.getJSONObject(idata);
							String className = jooo.getString("clazz");
							Object myObj = convertToBean(
									clientMOPackageName, jooo, className, true);
							listValues.add(myObj);
						}
					} else if (hashMapType) {
						mapValues = new HashMap<String, Object>();
						// A map arrives as a JSON object whose values each carry a clazz; an empty
						// object gives an empty map.
						JSONObject jso = jsonObj.getJSONObject(srcMethodName);

						if (jso.length() > 0) {
							JSONArray jsonArray = jso.names();
							for (int idata = 0; idata < jsonArray.length(); idata++) {
								String mapKey = jsonArray.getString(idata);
								JSONObject value = jso.getJSONObject(mapKey);
								String className = value.getString("clazz");
								Object myObj = convertToBean(
										clientMOPackageName, value, className,
										true);
								mapValues.put(mapKey, myObj);
							}
						}

					} else if(c.equals(Long.class)){
						// Long and Integer properties go through getLong and getInt, which coerce
						// numeric JSON values; other types take the raw value.
						result = jsonObj.getLong(srcMethodName);
						
					}else if(c.equals(Integer.class)){
						result = jsonObj.getInt(srcMethodName);
						
					}else {
						result = jsonObj.get(srcMethodName);
					}

					// Every call in this code passes copyNull true, so nothing is skipped; with
					// false, a null scalar leaves its setter uncalled.
					isNull = !copyNull && result == null && listValues == null && mapValues == null;
					if (isNull) {
						continue;
					}
					try {
						if (listArrayType) {
							invMethod.invoke(beanObject, listValues);
						} else if (hashMapType) {
							invMethod.invoke(beanObject, mapValues);
						} else if (c.getName().indexOf(clientMOPackageName) >= 0) {
							JSONObject jooo = jsonObj.getJSONObject(srcMethodName); //convert json to object
							String className = jooo.getString("clazz");
							Object myObj = convertToBean(
									clientMOPackageName, jooo, className, true);
							
							invMethod.invoke(beanObject, myObj);
						} else {
							// A type mismatch, such as a JSON string for a Date property, is
							// caught and logged, leaving that property unset.
							invMethod.invoke(beanObject, result);
						}
					} catch (Exception e) {
						Log.e(JSONUtil.class.getName(),
								"convertToBean prop: " + setMethodName
										+ " error=" + e.getMessage());
					}
				} catch (Exception e1) {
					Log.e(JSONUtil.class.getName(),
							"convertToBean prop: " + setMethodName
									+ " error=" + e1.getMessage());
					 
				}
			}
			}
		}
		return beanObject;
	}

}
