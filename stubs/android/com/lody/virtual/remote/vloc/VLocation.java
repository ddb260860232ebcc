// Stand-in for VirtualApp (com.lody.virtual); not the real engine, written from this project's
// calls: the fake-location value object, parcelable.
package com.lody.virtual.remote.vloc;

import android.os.Parcel;
import android.os.Parcelable;

/** A location handed to a virtual app: coordinates plus address text and region. */
public class VLocation implements Parcelable {
    public double latitude;
    public double longitude;
    public String address;
    public String region;

    public VLocation() {
    }

    protected VLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
        region = in.readString();
    }

    public String getAddress() {
        return address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeString(region);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VLocation> CREATOR = new Creator<VLocation>() {
        @Override
        public VLocation createFromParcel(Parcel source) {
            return new VLocation(source);
        }

        @Override
        public VLocation[] newArray(int size) {
            return new VLocation[size];
        }
    };

    @Override
    public String toString() {
        return "VLocation{latitude=" + latitude + ", longitude=" + longitude + ", address='" + address
                + "', region='" + region + "'}";
    }
}
