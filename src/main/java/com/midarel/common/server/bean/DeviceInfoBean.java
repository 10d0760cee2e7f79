/*
 * Keeps the device as one object tree: identity and state fields sit at the top, and each nested
 * static class holds one section of the record, such as deployment, switches, firmware, merchant
 * or extra config. Every nested class implements Serializable because Java serialization of the
 * outer object needs each non-null field's class to be serializable too.
 */
package com.midarel.common.server.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A sensor device's record as its detail shows it; a pushed change carries only the fields that changed. */
public class DeviceInfoBean implements Serializable {
    public String sn;
    public String name;
    public String type;
    public String category;
    public String status;
    /**
     * Boxed so that a value the server did not send stays null and is not read as false.
     */
    public Boolean networkStatus;
    public String relationType;
    public List<Operation> operations;
    public Deployment deployment;
    public Switches switches;
    public SensorStatus sensorStatus;
    public List<AppSensorData> appSensorData;
    public AppState appState;
    public Device device;
    public MasterDeviceInfo masterDeviceInfo;
    public FirmwareVersion firmwareVersion;
    public Merchant merchant;
    public Bluetooth bluetooth;
    public ExtraData extraData;
    public List<AlarmRule> alarmRules;

    public static class Deployment implements Serializable {
        public String name;
        public ArrayList<Double> lnglat;
        public List<String> tags;
        public List<Contact> contacts;
        /**
         * A primitive long, so a deployment sent without a time reads 0 rather than null.
         */
        public long time;
        public String location;
        public Map<String, String> requiredPictures;
        public List<String> pictures;
        public Boolean status;
    }

    public static class Switches implements Serializable {
        public Boolean isDemoMode;
        public Boolean isArmedMode;
    }

    public static class AppState implements Serializable {
        public Map<String, String> alarmState;
        public Map<String, String> faultState;
    }

    public static class Device implements Serializable {
        public List<SpaceBean> spaces;
    }

    public static class MasterDeviceInfo implements Serializable {
        public String sn;
        public String name;
    }

    public static class FirmwareVersion implements Serializable {
        /**
         * Both fields share the Version shape, and either one is null when the server does not
         * send it.
         */
        public Version current;
        public Version latest;
    }

    public static class Version implements Serializable {
        public String version;
        public String url;
        public Long publishedTime;
    }

    public static class Merchant implements Serializable {
        public String name;
        public String belongTo;
    }

    public static class Bluetooth implements Serializable {
        public String blePassword;
    }

    public static class ExtraData implements Serializable {
        public String alarmTime;
        public Config config;
    }

    public static class Config implements Serializable {
        /**
         * Input and output reuse DeployControlSettingData.wireData, which is Serializable, so the
         * whole config can be serialized with the rest of the record.
         */
        public ArrayList<DeployControlSettingData.wireData> input;
        public Integer inputValue;
        public ArrayList<DeployControlSettingData.wireData> output;
        public Integer switchSpec;
        public Integer transformer;
    }
}
