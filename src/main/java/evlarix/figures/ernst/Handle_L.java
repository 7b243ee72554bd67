/*
 * Endpoint handle for a Line's origin: its square is centred on that point, and a drag moves the
 * origin to the mouse while the corner endpoint stays where it is.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_L extends AbstractHandle {
    
    public Handle_L(Figure owner) {
        super(owner, true);
    }

    public Rectangle getBounds() {
        // Reads Line's origin field directly, so an owner that is not a Line throws
        // ClassCastException here.
        int x= ((Line)owner).origin.x;
        int y= ((Line)owner).origin.y;
        return new Rectangle( x - hSize/2, y - hSize/2, hSize, hSize);
    }

    public Cursor getCursor() {
        return new Cursor( Cursor.MOVE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        this.owOrigin.translate(x - this.owOrigin.x, y - this.owOrigin.y);
        owner.setBounds( owOrigin, owCorner);
    }    

}
