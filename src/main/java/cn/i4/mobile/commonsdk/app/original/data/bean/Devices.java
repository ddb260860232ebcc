/*
 * Collects a snapshot of device and app details into one shared object. The getters mostly read
 * live values from Build or DeviceHelper. The setters store values into public fields. obtain()
 * ties them together: on first use it builds the shared instance and copies each getter's current
 * result into its field. Callers then read the fields for the captured values. Two members work
 * differently. type and menuid are plain stored values that obtain never fills. A few getters
 * return fixed values instead of reading the device.
 */
package cn.i4.mobile.commonsdk.app.original.data.bean;

import android.os.Build;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.DeviceHelper;

import java.util.UUID;

public class Devices {
    /**
     * The cached shared instance. obtain creates it lazily and returns the same object until
     * setDevicesObtain replaces it.
     */
    public static Devices DEVICES_OBTAIN;

    public String board;//Board
    public String bootloader;//Bootloader
    public String brand;//Brand
    public String device;//Device
    public String display;//Display
    public String fingerprint;//Device fingerprint
    public String hardware;//Hardware
    public String host;//Host
    public String id;//Device Id
    public String manufacturer;//Manufacturer
    public String product;//Product
    public String cname;
    public String model;//Model
    public String system_version;//OS version
    public int sdk_version;//OS version SDK
    public boolean wifi_state;//WiFi status
    public boolean root_state;//Root status
    public String resolution;//Resolution
    public String sn;//SN
    public String mac;//MAC
    public String imei;//IMEI
    public String imsi;//IMSI
    public long ram;//RAM
    public long avail_rom;//Available ROM
    public long total_rom;//Total ROM
    public String pcguid;//GUID
    public String pcclient;//Client software version
    public String pcvs;
    public String pcvs_b;
    public String pcos;
    public String sessionid;//Current Session
    public String udid;//UDID
    /**
     * obtain does not fill type or menuid, so both stay 0 until set. Their setters return this so
     * calls can chain, e.g. obtain().setType(1).setMenuid(2.0).
     */
    public int type;
    public double menuid;

    public Devices setType(int type) {
        this.type = type;
        return this;
    }

    public Devices setMenuid(double menuid) {
        this.menuid = menuid;
        return this;
    }

    public double getMenuid() {
        return menuid;
    }

    public int getType() {
        return type;
    }

    /**
     * Only the first call, or the first after the cache is cleared, builds the instance. It pairs
     * each getter with its setter, so the fields freeze values such as wifi_state, avail_rom and
     * sessionid at that moment. Later calls return the cached object without re-reading anything,
     * so changing values like WiFi status or free storage are not reflected.
     */
    public static Devices obtain() {
        if (DEVICES_OBTAIN == null) {
            DEVICES_OBTAIN = new Devices();
            DEVICES_OBTAIN.setBoard(DEVICES_OBTAIN.getBoard());
            DEVICES_OBTAIN.setBootloader(DEVICES_OBTAIN.getBootloader());
            DEVICES_OBTAIN.setBrand(DEVICES_OBTAIN.getBrand());
            DEVICES_OBTAIN.setDevice(DEVICES_OBTAIN.getDevice());
            DEVICES_OBTAIN.setDisplay(DEVICES_OBTAIN.getDisplay());
            DEVICES_OBTAIN.setFingerprint(DEVICES_OBTAIN.getFingerprint());
            DEVICES_OBTAIN.setHardware(DEVICES_OBTAIN.getHardware());
            DEVICES_OBTAIN.setHost(DEVICES_OBTAIN.getHost());
            DEVICES_OBTAIN.setId(DEVICES_OBTAIN.getId());
            DEVICES_OBTAIN.setManufacturer(DEVICES_OBTAIN.getManufacturer());
            DEVICES_OBTAIN.setProduct(DEVICES_OBTAIN.getProduct());
            DEVICES_OBTAIN.setCname(DEVICES_OBTAIN.getCname());
            DEVICES_OBTAIN.setModel(DEVICES_OBTAIN.getModel());
            DEVICES_OBTAIN.setSystem_version(DEVICES_OBTAIN.getSystem_version());
            DEVICES_OBTAIN.setSdk_version(DEVICES_OBTAIN.getSdk_version());
            DEVICES_OBTAIN.setWifi_state(DEVICES_OBTAIN.getWifi_state());
            DEVICES_OBTAIN.setRoot_state(DEVICES_OBTAIN.getRoot_state());
            DEVICES_OBTAIN.setResolution(DEVICES_OBTAIN.getResolution());
            DEVICES_OBTAIN.setSn(DEVICES_OBTAIN.getSn());
            DEVICES_OBTAIN.setMac(DEVICES_OBTAIN.getMac());
            DEVICES_OBTAIN.setImei(DEVICES_OBTAIN.getImei());
            DEVICES_OBTAIN.setImsi(DEVICES_OBTAIN.getImsi());
            DEVICES_OBTAIN.setRam(DEVICES_OBTAIN.getRam());
            DEVICES_OBTAIN.setAvail_rom(DEVICES_OBTAIN.getAvail_rom());
            DEVICES_OBTAIN.setTotal_rom(DEVICES_OBTAIN.getTotal_rom());
            DEVICES_OBTAIN.setPcguid(DEVICES_OBTAIN.getPcguid());
            DEVICES_OBTAIN.setPcvs(DEVICES_OBTAIN.getPcvs());
            DEVICES_OBTAIN.setPcvs_b(DEVICES_OBTAIN.getPcvs_b());
            DEVICES_OBTAIN.setPcos(DEVICES_OBTAIN.getPcos());
            // getSessionid makes a fresh value on every call, so this line fixes one session id
            // for as long as this cached instance lives.
            DEVICES_OBTAIN.setSessionid(DEVICES_OBTAIN.getSessionid());
            DEVICES_OBTAIN.setUdid(DEVICES_OBTAIN.getUdid());
            DEVICES_OBTAIN.setPcclient(DEVICES_OBTAIN.getPcclient());
        }
        return DEVICES_OBTAIN;
    }

    /**
     * Apart from getType and getMenuid, the getters ignore the stored fields and compute their
     * value on each call. A setter therefore changes the public field but not what the matching
     * getter returns.
     */
    public String getBoard() {
        return Build.BOARD;
    }

    public String getBootloader() {
        return Build.BOOTLOADER;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getDevice() {
        return Build.DEVICE;
    }

    public String getDisplay() {
        return Build.DISPLAY;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getHardware() {
        return Build.HARDWARE;
    }

    public String getHost() {
        return Build.HOST;
    }

    public String getId() {
        return Build.ID;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getCname() {
        return DeviceHelper.getDeviceCName(Utils.getContext());
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getSystem_version() {
        return Build.VERSION.RELEASE;
    }

    public int getSdk_version() {
        return Build.VERSION.SDK_INT;
    }

    public boolean getWifi_state() {
        return DeviceHelper.getWifiState(Utils.getContext());
    }

    public boolean getRoot_state() {
        return DeviceHelper.isRootSystem();
    }

    /**
     * Joins the pixel width and height with "x". For example, a width of 1080 and a height of 2340
     * give "1080x2340".
     */
    public String getResolution() {
        return DeviceHelper.getWidthPixel(Utils.getContext()) + "x" + DeviceHelper.getHeightPixel(Utils.getContext());
    }

    public String getSn() {
        return DeviceHelper.getDeviceSN();
    }

    public String getMac() {
        return DeviceHelper.getMacAddress(Utils.getContext());
    }

    public String getImei() {
        return DeviceHelper.getImei(Utils.getContext());
    }

    public String getImsi() {
        return DeviceHelper.getImsi(Utils.getContext());
    }

    public long getRam() {
        return DeviceHelper.getTotalRAMSize(Utils.getContext());
    }

    public long getAvail_rom() {
        return DeviceHelper.getAvailabelROMSize();
    }

    public long getTotal_rom() {
        return DeviceHelper.getTotalROMSize();
    }

    public String getPcguid() {
        return DeviceHelper.getGuid(Utils.getContext());
    }

    public String getPcvs() {
        return DeviceHelper.getVersionName(Utils.getContext());
    }

    /**
     * Returns a fixed value rather than reading anything from the device.
     */
    public String getPcvs_b() {
        return "1";
    }

    public String getPcos() {
        return "";
    }

    /**
     * Each call yields a different random UUID string. Read the sessionid field to get the one
     * captured by obtain.
     */
    public String getSessionid() {
        return UUID.randomUUID().toString();
    }

    public String getUdid() {
        return "";
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setBootloader(String bootloader) {
        this.bootloader = bootloader;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setWifi_state(boolean wifi_state) {
        this.wifi_state = wifi_state;
    }

    public void setRoot_state(boolean root_state) {
        this.root_state = root_state;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setRam(long ram) {
        this.ram = ram;
    }

    public void setAvail_rom(long avail_rom) {
        this.avail_rom = avail_rom;
    }

    public void setTotal_rom(long total_rom) {
        this.total_rom = total_rom;
    }

    public void setPcguid(String pcguid) {
        this.pcguid = pcguid;
    }

    public void setPcvs(String pcvs) {
        this.pcvs = pcvs;
    }

    public void setPcvs_b(String pcvs_b) {
        this.pcvs_b = pcvs_b;
    }

    public void setPcos(String pcos) {
        this.pcos = pcos;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    /**
     * Replaces the cached instance that obtain returns. Passing null makes the next obtain build a
     * new snapshot, including a new session id.
     */
    public static void setDevicesObtain(Devices devicesObtain) {
        DEVICES_OBTAIN = devicesObtain;
    }

    public void setPcclient(String pcclient) {
        this.pcclient = pcclient;
    }

    /**
     * Returns a fixed value whatever the pcclient field holds.
     */
    public String getPcclient() {
        return "V2";
    }
}
