/*
 * Click listener for one selector item. It finds the item's position in the holder's list c and
 * stores that position in the adapter's field c when it differs. It then passes the position to
 * the holder's b. If the item is not in the list, indexOf gives -1, and that value is stored and
 * passed on too.
 */
package app.affix;

import android.view.View;

import com.garberex.appcompat.card.CardInstructionSelectorAdapter;

public final class SelectorClickListener implements View.OnClickListener {
    public final CardInstructionSelectorAdapter adapter;
    public final CardInstructionSelectorAdapter.SelectorHolder holder;
    public final CardInstructionSelectorAdapter.a_2 selector;

    public SelectorClickListener(CardInstructionSelectorAdapter.SelectorHolder holder, CardInstructionSelectorAdapter.a_2 selector, CardInstructionSelectorAdapter adapter) {
        this.holder = holder;
        this.selector = selector;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CardInstructionSelectorAdapter.SelectorHolder holder = this.holder;
        int holderFlag = CardInstructionSelectorAdapter.SelectorHolder.f;
        int index = holder.c.indexOf(this.selector);
        if (index != this.adapter.c) {
            this.adapter.c = index;
        }
        holder.b(index);
    }
}
