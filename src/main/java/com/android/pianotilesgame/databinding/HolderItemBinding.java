/*
 * Holds the views of one song row: its card, number, title, best-score text, lock icon and three
 * star images. Each is found once under the given row root, so whoever fills the row reaches them
 * without searching again. Lookups search only below this root, and an id the layout lacks leaves
 * its field null.
 */
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;

/** The binding of layout holder_item, written by hand in place of the generated one. */
public class HolderItemBinding extends ViewDataBinding {
    /**
     * Kept as a plain View, so no cast can fail for whatever widget the layout uses here.
     */
    public final View cardLayout;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView bestScoreText;
    public final ImageView lockIcon;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;

    /**
     * Public and taking only the root View, the constructor form the data binding helper looks up
     * by reflection.
     */
    public HolderItemBinding(View root) {
        super(root);
        cardLayout = root.findViewById(R.id.cardLayout);
        numberText = (TextView) root.findViewById(R.id.numberText);
        titleText = (TextView) root.findViewById(R.id.titleText);
        bestScoreText = (TextView) root.findViewById(R.id.bestScoreText);
        lockIcon = (ImageView) root.findViewById(R.id.lockIcon);
        star1 = (ImageView) root.findViewById(R.id.star1);
        star2 = (ImageView) root.findViewById(R.id.star2);
        star3 = (ImageView) root.findViewById(R.id.star3);
    }
}
