/*
 * Collects device and app properties into one shared snapshot object. obtain() lazily creates the
 * static DEVICES_OBTAIN instance. For each property it calls the getter, which reads an
 * android.os.Build constant, asks DeviceHelper using the context from Utils.getContext(), or
 * returns a constant, and stores the result in the matching public field through its setter.
 * Except for getType and getMenuid, the getters compute a value on each call and ignore the field,
 * so the fields hold the values from the moment obtain first ran. obtain does not fill type and
 * menuid; callers set them through the chaining setters.
 */
package cn.i4.basics.data.bean;

import android.os.Build;

import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.DeviceHelper;

import java.util.UUID;

public class Devices {


    /**
     * 手机品牌
     */
    public String brand;
    /**
     * 手机型号
     */
    public String model;
    /**
     * 系统版本
     */
    public String system_version;
    /**
     * android sdk 版本
     */
    public int sdk_version;
    /**
     * 引导程序版本号
     */
    public String bootloader;
    /**
     * 基带版本
     */
    public String pcvs_b;
    /**
     * 其他系统版本
     */
    public String pcos;
    /**
     * wifi 是否开启
     */
    public boolean wifi_state;
    /**
     * 是否root
     */
    public boolean root_state;
    /**
     * 手机屏幕分辨率
     */
    public String resolution;
    /**
     * pc 唯一标识
     */
    public String pcguid;
    /**
     * 版本号
     */
    public String pcvs;
    /**
     * sessionid
     */
    public String sessionid;
    /**
     * 手机sn 码
     */
    public String sn;
    /**
     * MAC地址
     */
    public String mac;
    /**
     * IMEI
     */
    public String imei;
    /**
     * IMSI
     */
    public String imsi;
    /**
     * 系统总的RAM大小
     */
    public long ram;
    /**
     * 获得系统可用的ROM大小
     */
    public long avail_rom;
    /**
     * 表示手机的设备型号
     */
    public String cname;
    /**
     * 表示当前每一个UDID的唯一值
     */
    public String udid;
    /**
     * 表示手机的总的内存大小
     */
    public long total_rom;
    /**
     * 主板名称
     * @see Build#BOARD
     */
    public String board;
    /**
     * 产品名称
     * @see Build#PRODUCT
     */
    public String product;
    /**
     * 设备名称
     * @see Build#DEVICE
     */
    public String device;
    /**
     *  硬件名称
     * @see Build#HARDWARE
     */
    public String hardware;
    /**
     *  制造商
     * @see Build#MANUFACTURER
     */
    public String manufacturer;
    /**
     *  e_info
     * @see Build#FINGERPRINT
     */
    public String fingerprint;
    /**
     * unit_id
     * @see Build#ID
     */
    public String id;
    /**
     * 设备版本
     * @see Build#DISPLAY
     */
    public String display;
    /**
     *  主机ID
     * @see Build#HOST
     */
    public String host;
    /**
     * 在哪个类型操作 默认0
     */
    public int type;

    /**
     * Returns this so calls can be chained, as in Devices.obtain().setType(1).setMenuid(2).
     * Because obtain hands out one shared instance, every holder of DEVICES_OBTAIN sees the new
     * type.
     */
    public Devices setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Chains like setType; obtain never fills menuid, so it stays 0.0 until a caller sets it.
     */
    public Devices setMenuid(double menuid) {
        this.menuid = menuid;
        return this;
    }

    /**
     * 表示在哪一个模块上被调用来获取DEVICES_OBTAIN 当前数据
     */
    public double menuid;


    public double getMenuid() {
        return menuid;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads Build.BOARD on every call and ignores the board field, so setBoard does not change
     * what this returns; the other Build-backed getters below work the same way.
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


    /**
     * Each DeviceHelper-backed getter looks up its value at call time, using the application
     * context from Utils.getContext().
     */
    public String getCname() {
        return DeviceHelper.getDeviceCName(Utils.getContext());
    }


    public String getModel() {
        return Build.MODEL;
    }


    /**
     * Returns a fixed empty value without reading the device; obtain stores it in pcos unchanged.
     */
    public String getPcos() {
        return "";
    }


    /**
     * Returns the constant "1" whatever the device is.
     */
    public String getPcvs_b() {
        return "1";
    }


    public String getSystem_version() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Returns the numeric API level from Build.VERSION.SDK_INT, whereas getSystem_version returns
     * the release name string from Build.VERSION.RELEASE.
     */
    public int getSdk_version() {
        return Build.VERSION.SDK_INT;

    }


    /**
     * Queries the current Wi-Fi state; once obtain has cached it, wifi_state is not updated when
     * Wi-Fi is later toggled.
     */
    public boolean getWifi_state() {
        return DeviceHelper.getWifiState(Utils.getContext());
    }


    public boolean getRoot_state() {
        return DeviceHelper.isRootSystem();

    }


    /**
     * Joins the two pixel counts with an x, width first: a width of 1080 and a height of 2340 give
     * "1080x2340".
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


    /**
     * Total RAM needs the context, while the two ROM getters below call DeviceHelper without one.
     */
    public long getRam() {
        return DeviceHelper.getTotalRAMSize(Utils.getContext());
    }


    public long getAvail_rom() {
        return DeviceHelper.getAvailabelROMSize();
    }


    /**
     * Returns a fixed empty value and reads no identifier from the device.
     */
    public String getUdid() {
        return "";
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
     * Creates a new random UUID string on every call, so in practice each call gives a different
     * id; the sessionid field keeps only the one generated when obtain first ran.
     */
    public String getSessionid() {
        return UUID.randomUUID().toString();
    }


    /**
     * These plain setters store the value and return nothing, unlike setType and setMenuid; obtain
     * uses them to copy each getter result into its field.
     */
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
     * Builds the shared instance only while DEVICES_OBTAIN is null. Later calls return the cached
     * object without reading anything again, so values such as Wi-Fi state, available ROM and
     * session id stay as they were on the first call.
     */
    public static Devices obtain(){
        if (DEVICES_OBTAIN == null){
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



            // getCname and the context-based getters after it pass Utils.getContext() to
            // DeviceHelper, so the first obtain call relies on that context being available.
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
            // The session id is fixed here for the life of the cached instance; a different one
            // appears only after setDevicesObtain(null) makes obtain rebuild.
            DEVICES_OBTAIN.setSessionid(DEVICES_OBTAIN.getSessionid());
            DEVICES_OBTAIN.setUdid(DEVICES_OBTAIN.getUdid());
        }
        return DEVICES_OBTAIN;
    }

    /**
     * Public and static, so code can read or replace it directly as well as through obtain and
     * setDevicesObtain.
     */
    public static Devices DEVICES_OBTAIN;

    /**
     * Replaces the cached instance. Passing null makes the next obtain build and fill a fresh
     * snapshot; passing an instance makes obtain return it as it is, without filling its fields.
     */
    public static void setDevicesObtain(Devices devicesObtain) {
        DEVICES_OBTAIN = devicesObtain;
    }
}
