/*
 * Resize handle on the owner's bottom-left corner: a drag takes the mouse x for the left side and
 * the mouse y for the bottom, so the top-right corner stays fixed.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_SW extends AbstractHandle {

    public Handle_SW(Figure owner) {
        this(owner, true);
    }

    public Handle_SW(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }

    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        return new Rectangle( bounds.x  - hSize/2, 
                              bounds.y + bounds.height - hSize/2, hSize, hSize);
    }

    public Cursor getCursor() {
        return new Cursor( Cursor.SW_RESIZE_CURSOR);
    }

    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        // The left edge is held in owOrigin and the bottom edge in owCorner, so each point changes
        // on one axis only.
        this.owOrigin.translate(x - this.owOrigin.x, 0);
        this.owCorner.translate(0, y - this.owCorner.y);
        owner.setBounds( owOrigin, owCorner);
    }
}
