/*
 * Endpoint handle for a Line's corner point: its square is centred on that point, and a drag moves
 * the corner to the mouse while the origin endpoint stays put.
 */
package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_R extends AbstractHandle {
    
    public Handle_R(Figure owner) {
        super(owner, true);
    }
    
    public Rectangle getBounds() {
        // Reads Line's corner field directly, so an owner that is not a Line throws
        // ClassCastException here.
        int x= ((Line)owner).corner.x;
        int y= ((Line)owner).corner.y;        
        return new Rectangle( x - hSize/2, y - hSize/2, hSize, hSize);
    }

    public Cursor getCursor() {
        return new Cursor( Cursor.MOVE_CURSOR);
    }    
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        this.owCorner.translate(x - this.owCorner.x, y - this.owCorner.y);
        owner.setBounds( owOrigin, owCorner);
    }
}
