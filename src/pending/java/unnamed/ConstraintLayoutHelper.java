/*
 * A ConstraintLayout helper view that can push its own visibility and elevation onto the views it
 * references. init sets two flags from the XML attributes. onAttachedToWindow then applies those
 * flags to each referenced child found in the parent's id map. Later changes to the helper's
 * elevation or visibility refresh the referenced views through updateReferencedViews while the
 * parent is a ConstraintLayout. Subclasses supply applyToConstraintSet.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutHelper extends ConstraintReferenceHelper {
    public boolean applyElevation;
    public boolean applyVisibility;

    public abstract void applyToConstraintSet(LayoutWidget widget, int firstValue, int secondValue);

    @Override
    public final void applyToLayout(ConstraintLayout layout) {
        updateReferencedViews(layout);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if(attrs != null) {
            // Only the presence of indices 6 and 22 of HELPER_ATTRIBUTES is checked, not their
            // values, so declaring either attribute in XML turns its flag on.
            TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(attrs, Styleables.HELPER_ATTRIBUTES);
            int count = obtainStyledAttributes.getIndexCount();
            for(int i = 0; i < count; ++i) {
                int index = obtainStyledAttributes.getIndex(i);
                if(index == 6) {
                    this.applyVisibility = true;
                }
                else if(index == 22) {
                    this.applyElevation = true;
                }
            }

            // Recycling returns the TypedArray to the framework's pool, so it must not be read
            // after this call.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing needs pushing when neither flag is set.
        if(!this.applyVisibility) {
            if(!this.applyElevation) {
                return;
            }
        }

        ViewParent parent = this.getParent();
        if(parent instanceof ConstraintLayout) {
            int visibility = this.getVisibility();
            float elevation = this.getElevation();
            // Walks the first referenceCount ids and skips any id that has no child in
            // mChildrenByIds.
            for(int i = 0; i < this.referenceCount; ++i) {
                int id = this.referencedIds[i];
                View view = (View)((ConstraintLayout)parent).mChildrenByIds.get(id);
                if(view != null) {
                    if(this.applyVisibility) {
                        view.setVisibility(visibility);
                    }

                    // Elevation is added to the child's existing translationZ: helper elevation 4
                    // and child translationZ 2 give 6. A zero or negative elevation leaves the
                    // child unchanged.
                    if(this.applyElevation && elevation > 0.0f) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        // The value is applied to this view first, and the referenced views are refreshed only
        // while the parent is a ConstraintLayout.
        super.setElevation(f);
        ViewParent viewParent = this.getParent();
        if(viewParent != null && viewParent instanceof ConstraintLayout) {
            this.updateReferencedViews(((ConstraintLayout)viewParent));
        }
    }

    @Override
    public void setVisibility(int i) {
        // Same order as setElevation: this view changes first, then the referenced views are
        // refreshed under a ConstraintLayout parent.
        super.setVisibility(i);
        ViewParent viewParent = this.getParent();
        if(viewParent != null && viewParent instanceof ConstraintLayout) {
            this.updateReferencedViews(((ConstraintLayout)viewParent));
        }
    }

    public ConstraintLayoutHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
