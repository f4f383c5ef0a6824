/*
 * Holds the devices signed in to the account, along with the response code, error message and
 * logout flag of that answer.
 */
package net.talnera.android.open_module.restful.responses;

import java.util.List;


import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of the device list call.
 */
public class DeviceListResponse extends ResponseBase {

    private String responseCode;
    private String errorMessage;
    /**
     * Logout flag of the answer, exposed through isIslogout.
     */
    private boolean islogout;
    /**
     * Has no initializer, so it stays null unless the answer supplies it. Check it before
     * iterating.
     */
    private List<DeviceBean> deviceList;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isIslogout() {
        return islogout;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    /**
     * A device signed in to the account.
     */
    public static class DeviceBean {

        /**
         * deviceId is an int here, while most request bodies send device ids as strings.
         */
        private int deviceId;
        private String macAddress;

        public int getDeviceId() {
            return deviceId;
        }

        public String getMacAddress() {
            return macAddress;
        }
    }
}
