/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable, and its mask is a white ShapeDrawable. Callers
 * set the public fields first. createBackground turns them into fresh drawables, all shaped from
 * the same shapeModel. applyShapeModel and updateStroke change the existing layers in place,
 * finding them through getShapeDrawable, so they do nothing while rippleDrawable is null.
 * updateVerticalInsets rebuilds with new insets and shifts padding by the same amount.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.button.MaterialButton;
import com.lormeza.videoplayer.R;

public final class ButtonBackgroundHelper {
    /**
     * When non-null, it is applied to the background, surface and mask shapes on every build. In
     * applyShapeModel it replaces shapeModel for the background and surface layers.
     */
    public StateListShapeModel stateListShapeModel;
    public SpringForce cornerSpringForce;
    public ShapeCallback shapeCallback;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * Ripple mask, created anew by each createBackground call and handed to the RippleDrawable;
     * its shape follows shapeModel like the other two layers.
     */
    public ShapeDrawable maskDrawable;
    public boolean checkable;
    public RippleDrawable rippleDrawable;
    public int elevation;
    /**
     * Chooses the surface layer's stroke colour: the theme's colorSurface when true, otherwise 0,
     * which is fully transparent.
     */
    public boolean surfaceColorStroke = false;
    /**
     * When true, updateVerticalInsets and the pre-23 path of applyShapeModel leave the current
     * background in place instead of rebuilding it.
     */
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;
    public boolean toggleOnClick = true;
    public final MaterialButton materialButton;
    public ShapeModel shapeModel;

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.materialButton = materialButton;
        this.shapeModel = shapeModel;
    }

    /* Layer 1 of the inset layer holds the background, layer 0 the surface stroke. */
    public final ShapeDrawable getShapeDrawable(boolean surface) {
        // Returns null until createBackground has set rippleDrawable; the casts rely on layer 0 of
        // the ripple being the InsetDrawable built there.
        LayerDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (ShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    /**
     * Replaces the top and bottom insets and moves padding by the change so content keeps its
     * place: with padding top 16, old inset 6 and new inset 10, padding top becomes 16 + 10 - 6 =
     * 20.
     */
    public final void updateVerticalInsets(int top, int bottom) {
        View button = this.materialButton;
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        // The old insets are read before the fields are overwritten because the padding change
        // needs both values.
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!backgroundOverwritten) {
            createBackground();
        }
        // Padding is adjusted even when backgroundOverwritten skips the rebuild.
        button.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Builds three ShapeDrawables (background, surface and mask) and installs the result on the
     * button, replacing both rippleDrawable and maskDrawable.
     */
    public final void createBackground() {
        ShapeDrawable background = new ShapeDrawable(this.shapeModel);
        StateListShapeModel stateListShapeModel = this.stateListShapeModel;
        if (stateListShapeModel != null) {
            background.setStateListShapeModel(stateListShapeModel);
        }
        SpringForce cornerSpringForce = this.cornerSpringForce;
        if (cornerSpringForce != null) {
            background.setCornerSpringForce(cornerSpringForce);
        }
        ShapeCallback shapeCallback = this.shapeCallback;
        if (shapeCallback != null) {
            background.shapeCallback = shapeCallback;
        }
        MaterialButton button = this.materialButton;
        background.initElevationOverlay(button.getContext());
        background.setTintList(backgroundTint);
        PorterDuff.Mode tintMode = this.backgroundTintMode;
        if (tintMode != null) {
            background.setTintMode(tintMode);
        }
        float width = strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        // Stroke width is written straight into the drawable state, so invalidateSelf is needed to
        // redraw with it.
        background.drawableState.strokeWidth = width;
        background.invalidateSelf();
        ShapeDrawableState state = background.drawableState;
        // Stroke colour is compared by reference; only when it differs is onStateChange called, so
        // the new list is resolved against the current state.
        if (state.strokeColor != strokeColor) {
            state.strokeColor = strokeColor;
            background.onStateChange(background.getState());
        }
        ShapeDrawable surface = new ShapeDrawable(this.shapeModel);
        StateListShapeModel surfaceStateList = this.stateListShapeModel;
        if (surfaceStateList != null) {
            surface.setStateListShapeModel(surfaceStateList);
        }
        SpringForce surfaceSpring = this.cornerSpringForce;
        if (surfaceSpring != null) {
            surface.setCornerSpringForce(surfaceSpring);
        }
        // The surface layer has a transparent fill, so only its stroke shows beneath the
        // background layer drawn above it.
        surface.setTint(Color.TRANSPARENT);
        float surfaceWidth = strokeWidth;
        int surfaceStroke = surfaceColorStroke ? ThemeColors.resolveColor(R.attr.colorSurface, button) : 0;
        surface.drawableState.strokeWidth = surfaceWidth;
        surface.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceStroke);
        ShapeDrawableState surfaceState = surface.drawableState;
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surface.onStateChange(surface.getState());
        }
        ShapeDrawable mask = this.maskDrawable = new ShapeDrawable(this.shapeModel);
        StateListShapeModel maskStateList = this.stateListShapeModel;
        if (maskStateList != null) {
            mask.setStateListShapeModel(maskStateList);
        }
        SpringForce maskSpring = this.cornerSpringForce;
        if (maskSpring != null) {
            this.maskDrawable.setCornerSpringForce(maskSpring);
        }
        // The mask is tinted opaque white so the ripple is bounded by the whole shape.
        this.maskDrawable.setTint(Color.WHITE);
        ColorStateList ripple = ColorStateListFactory.rippleColors(rippleColor);
        // This order fixes the layer indices that getShapeDrawable reads: surface at 0, background
        // at 1.
        Drawable[] drawables = {surface, background};
        LayerDrawable layers = new LayerDrawable(drawables);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable inset = new InsetDrawable(layers, left, top, right, bottom);
        ShapeDrawable maskDrawable = this.maskDrawable;
        // The assignment also stores the ripple in rippleDrawable, which every later lookup
        // depends on.
        button.setInternalBackground(rippleDrawable = new RippleDrawable(ripple, inset, maskDrawable));
        // Reads back the new background layer to give it the stored elevation and the button's
        // current drawable state, so a pressed or checked look shows at once.
        ShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Pushes the shape model and corner spring into the existing layers and mask. Below API 23,
     * unless the background was overwritten, it rebuilds everything instead.
     */
    public final void applyShapeModel() {
        if (Build.VERSION.SDK_INT < 23 && !backgroundOverwritten) {
            View button = this.materialButton;
            // Padding is captured before the rebuild and restored after it, so installing the new
            // background leaves it unchanged.
            int paddingStart = button.getPaddingStart();
            int paddingTop = button.getPaddingTop();
            int paddingEnd = button.getPaddingEnd();
            int paddingBottom = button.getPaddingBottom();
            createBackground();
            button.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        ShapeDrawable background = getShapeDrawable(false);
        if (background != null) {
            StateListShapeModel stateListShapeModel = this.stateListShapeModel;
            if (stateListShapeModel != null) {
                background.setStateListShapeModel(stateListShapeModel);
            } else {
                background.setShapeAppearanceModel(shapeModel);
            }
            SpringForce cornerSpringForce = this.cornerSpringForce;
            if (cornerSpringForce != null) {
                background.setCornerSpringForce(cornerSpringForce);
            }
        }
        ShapeDrawable surface = getShapeDrawable(true);
        if (surface != null) {
            StateListShapeModel stateListShapeModel = this.stateListShapeModel;
            if (stateListShapeModel != null) {
                surface.setStateListShapeModel(stateListShapeModel);
            } else {
                surface.setShapeAppearanceModel(shapeModel);
            }
            SpringForce cornerSpringForce = this.cornerSpringForce;
            if (cornerSpringForce != null) {
                surface.setCornerSpringForce(cornerSpringForce);
            }
        }
        // A ripple built by createBackground has two layers, with content at 0 and mask at 1. With
        // more than two layers, index 2 is taken as the mask; with one or none, the mask is
        // skipped.
        LayerDrawable rippleDrawable = this.rippleDrawable;
        ShapeAware maskShape;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                maskShape = (ShapeAware) this.rippleDrawable.getDrawable(2);
            } else {
                maskShape = (ShapeAware) this.rippleDrawable.getDrawable(1);
            }
        } else {
            maskShape = null;
        }
        if (maskShape != null) {
            // The mask always receives shapeModel; a stateListShapeModel is added on top only when
            // the mask is a ShapeDrawable.
            maskShape.setShapeAppearanceModel(shapeModel);
            if (maskShape instanceof ShapeDrawable) {
                ShapeDrawable maskDrawable = (ShapeDrawable) maskShape;
                StateListShapeModel stateListShapeModel = this.stateListShapeModel;
                if (stateListShapeModel != null) {
                    maskDrawable.setStateListShapeModel(stateListShapeModel);
                }
                SpringForce cornerSpringForce = this.cornerSpringForce;
                if (cornerSpringForce != null) {
                    maskDrawable.setCornerSpringForce(cornerSpringForce);
                }
            }
        }
    }

    /**
     * Reapplies strokeWidth and strokeColor to the background layer and the surface stroke colour
     * to the surface layer. The surface is updated only when the background layer exists.
     */
    public final void updateStroke() {
        int transparent = 0;
        ShapeDrawable background = getShapeDrawable(false);
        ShapeDrawable surface = getShapeDrawable(true);
        if (background != null) {
            float width = strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            background.drawableState.strokeWidth = width;
            background.invalidateSelf();
            ShapeDrawableState state = background.drawableState;
            if (state.strokeColor != strokeColor) {
                state.strokeColor = strokeColor;
                background.onStateChange(background.getState());
            }
            if (surface != null) {
                float surfaceWidth = strokeWidth;
                // colorSurface is resolved from the button's theme on each call.
                int surfaceStroke = surfaceColorStroke ? ThemeColors.resolveColor(R.attr.colorSurface, materialButton) : transparent;
                surface.drawableState.strokeWidth = surfaceWidth;
                surface.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceStroke);
                ShapeDrawableState surfaceState = surface.drawableState;
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surface.onStateChange(surface.getState());
                }
            }
        }
    }
}
