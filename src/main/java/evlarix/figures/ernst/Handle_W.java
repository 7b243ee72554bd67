/*
 * Resize handle centred on the owner's left edge: a drag sets the left side's x to the mouse,
 * keeping the right edge and the height as they are.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_W extends AbstractHandle {

    public Handle_W(Figure owner) {
        this(owner, true);
    }


    public Handle_W(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }

    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        // For bounds y=20, height 40 and hSize 6 the square's top is 37, which centres it
        // vertically on the edge.
        return new Rectangle( bounds.x - hSize/2, 
                              bounds.y + bounds.height/2 - hSize/2, 
                              hSize, hSize);
    }

    public Cursor getCursor() {
        return new Cursor( Cursor.W_RESIZE_CURSOR);
    }

    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        this.owOrigin.translate(x - this.owOrigin.x, 0);
        owner.setBounds( owOrigin, owCorner);
    }

}
