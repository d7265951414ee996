package com.fenvario.android.core.manager;

import static org.junit.Assert.assertEquals;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.core.util.JSONUtil;
import com.fenvario.android.messageobjects.F1DataParam;
import com.fenvario.android.messageobjects.F1DriverENC;
import com.fenvario.android.messageobjects.F1DriverENCYear;
import com.fenvario.android.messageobjects.F1SportsData;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.StandIn;
import com.fenvario.f12010.manager.PropertyManager;

import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectManagerTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * Builds and sends one request on another thread, because StandIn's proxy selector throws
     * NetworkOnMainThreadException on the main looper's thread, which in Robolectric is the test's
     * own thread.
     */
    private ServiceMessage request(String actionKey, String dataType, String refKey) throws Exception {
        JsonRequestParam param = new JsonRequestParam();
        param.setServerURL(PropertyManager.getF1NewsServerURL());
        param.setServiceName("f1DataContainerService");
        // A null dataType selects the feed method, any other the driver method; request(null,
        // "F1DriverENC", null) thus calls requestF1DriverDataContent.
        param.setMethodName(dataType == null ? "requestF1FeedContent" : "requestF1DriverDataContent");
        param.setClientMOPackageName("com.fenvario.android.messageobjects.");
        param.setActionKey(actionKey);
        F1DataParam f1DataParam = new F1DataParam();
        f1DataParam.setClazz(F1DataParam.class.getSimpleName());
        f1DataParam.setDataType(dataType);
        // The driver id is fixed at 299, matching the F1DriverProfile_299 key used below.
        f1DataParam.setDriverId("299");
        f1DataParam.setRefKey(refKey);
        param.setParamMessage(f1DataParam);
        // as the screens do, off the main thread
        return Executors.newSingleThreadExecutor().submit(() -> JsonObjectManager.getServiceMessage(param)).get();
    }

    @Test
    public void replyComesBackAsMessageObjectsWithTheirNestedParts() throws Exception {
        ServiceMessage sm = request(null, "F1DriverENC", null);
        assertEquals("requestF1DriverDataContent", sm.getMethod());
        F1DriverENC enc = (F1DriverENC) sm.getParameters().get(0);
        assertEquals(2, enc.getF1DriverENCYears().size());
        assertEquals("2010", ((F1DriverENCYear) enc.getF1DriverENCYears().get(1)).getYear());

        // With dataType null the feed method is called and refKey picks the data; the reply is an
        // F1SportsData wrapping the profile.
        F1SportsData profile = (F1SportsData) request(null, null, "F1DriverProfile_299").getParameters().get(0);
        assertEquals("Oviedo", profile.getF1DriverProfile().getBirthCity());
    }

    @Test
    public void versionIdIsTheKnownVersionElseZero() throws Exception {
        ServiceMessage sm = new ServiceMessage();
        sm.setService("f1DataContainerService");
        JSONObject json = new JSONObject(JSONUtil.serviceMessageToJSONStringer(sm));
        assertEquals("0", json.getString("versionId"));
        assertEquals("", json.getString("sessionId"));
        assertEquals(0, json.getJSONArray("parameters").length());

        // Registering version 7 under F1DriverENC makes the reply to a request with that actionKey
        // report 7, while an unregistered action key gets 0.
        JsonContainerManager.getObjectVersionMaps().put("F1DriverENC", "7");
        assertEquals("7", request("F1DriverENC", "F1DriverENC", null).getVersionId());
        assertEquals("0", request("other", "F1DriverENC", null).getVersionId());
    }
}
