package unnamed;

/** Stands for Compose's GraphicsLayerScope as a dropdown menu sets it. */
public interface GraphicsLayerScope {
    void setScaleX(float scale);

    void setScaleY(float scale);

    void setAlpha(float alpha);

    void setPivot(long transformOrigin);
}
