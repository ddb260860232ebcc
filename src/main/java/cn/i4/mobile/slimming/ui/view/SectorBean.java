package cn.i4.mobile.slimming.ui.view;

/**
 * One sector of {@link SectorView}: its label and value text, its share of the circle in percent
 * (ageScale, 0 to 100) and its colour resource.
 */
public class SectorBean {
    private final String description;
    private final String value;
    private final float ageScale;
    private final int colorValue;

    public SectorBean(String description, String value, float ageScale, int colorValue) {
        this.description = description;
        this.value = value;
        this.ageScale = ageScale;
        this.colorValue = colorValue;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public float getAgeScale() {
        return ageScale;
    }

    public int getColorValue() {
        return colorValue;
    }
}
