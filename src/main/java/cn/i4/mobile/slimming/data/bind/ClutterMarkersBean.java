package cn.i4.mobile.slimming.data.bind;

import java.util.List;

/**
 * One entry of db_clutter_markers.json: its package names and the paths they mark.
 */
public class ClutterMarkersBean {

    /**
     * Starts false; scanAppUninstallResidue sets it once any name in pkgs passes r.w.
     */
    public boolean isInstallApp = false;
    public List<MrksBean> mrks;
    public List<String> pkgs;

    public List<MrksBean> getMrks() {
        return mrks;
    }

    public List<String> getPkgs() {
        return pkgs;
    }

    public boolean isInstallApp() {
        return isInstallApp;
    }

    public void setInstallApp(boolean installApp) {
        isInstallApp = installApp;
    }

    public void setMrks(List<MrksBean> mrks) {
        this.mrks = mrks;
    }

    public void setPkgs(List<String> pkgs) {
        this.pkgs = pkgs;
    }

    /**
     * path is relative to the external storage root; loc must be non-null.
     */
    public static class MrksBean {
        public List<String> flags;
        public String loc;
        public String path;

        public List<String> getFlags() {
            return flags;
        }

        public String getLoc() {
            return loc;
        }

        public String getPath() {
            return path;
        }

        public void setFlags(List<String> flags) {
            this.flags = flags;
        }

        public void setLoc(String loc) {
            this.loc = loc;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
