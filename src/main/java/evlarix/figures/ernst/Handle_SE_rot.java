/*
 * Blue handle at nine-tenths of the owner's width and height that turns a Tetraeder about X and Y
 * instead of resizing it. Each drag event hides the handles and rotates one step chosen by the
 * mouse direction, and stopInteraction shows them again before the base handling.
 */
package evlarix.figures.ernst;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class Handle_SE_rot extends AbstractHandle {
    
    /**
     * Mouse position of the previous drag event, both starting at 0, used to tell the direction of
     * the next step.
     */
    private int oldX, oldY;
    
    public Handle_SE_rot(Tetraeder owner) {        
        super(owner, true);
    }
    
    
    public Handle_SE_rot(Figure owner, boolean resizingAllowed) {
        super(owner, resizingAllowed);
    }
    
    public Rectangle getBounds() {
        Rectangle bounds= owner.getBounds();
        return new Rectangle( bounds.x + (int)(0.9*bounds.width - hSize/2.0),
                              bounds.y + (int)(0.9*bounds.height - hSize/2.0),
                              hSize, hSize);
    }
    
    public Cursor getCursor() {
        return new Cursor( Cursor.SE_RESIZE_CURSOR);
    }
    
    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        ((Tetraeder)owner).hideHandles(true);
        ((Tetraeder)owner).rotateXY(x>=oldX && y>=oldY);
        oldX= x;
        oldY= y;
    }
    
    public void stopInteraction(int x, int y,MouseEvent e, DrawView v) {
        ((Tetraeder)owner).hideHandles(false);
        super.stopInteraction(x, y, e, v);
    }

    public void draw(Graphics g) {
        if (!((AbstractFigure)owner).areHandlesHide()) {  
          Rectangle bounds= getBounds();
          g.setColor(Color.blue);
          g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }    
}
