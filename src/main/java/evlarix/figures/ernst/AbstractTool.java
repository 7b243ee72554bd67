package evlarix.figures.ernst;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import evlarix.framework.DrawContext;
import evlarix.framework.DrawModel;
import evlarix.framework.DrawTool;
import evlarix.framework.DrawView;
import evlarix.framework.Figure;

/**
 * This is the abstract class from which all concrete tool classes must inherit.
 * It implements the generic parts of the DrawTool interface to
 * handle the different interaction phases. Subclasses should directly
 * implement mouseDown() for controller specific code.
*/
public abstract class AbstractTool implements DrawTool {
    private DrawContext context;
    private DrawView v;
    Figure f;
    Point origin;
    private String name, icon;

    /**
     * Creates a tool.
     * @param controller The Application.
     * @param name The Tool's name.
     * @param icon The resource that holds the tool's icon.
    */
    public AbstractTool(DrawContext controller, String name, String icon) {
        this.name= name;
        this.icon= icon;
        this.context= controller;
        this.v= controller.getView();
    }

    // -------------------------
    // DrawTool implementation
    // -------------------------
    
    public abstract void mouseDown(int x, int y, MouseEvent e);

    /**
     * Must run before mouseDrag and mouseUp, which rely on f and origin. The figure enters the
     * model here, before it has any size.
     */
    public void mouseDown2(int x, int y, Figure f) {
        this.f= f;
        DrawModel m= v.getModel();
        m.addFigure( this.f );
        origin= new Point(x,y);
    }

    /**
     * Called when the mouse is moved with its button down.
     * Resizes the current figure to the new mouse position.
     * With shift held down, keeps the bounds square.
    */
    public void mouseDrag(int x, int y, MouseEvent e) {
        Point corner= new Point(x, y);
        if (e.isShiftDown()) {
            int dx = x - origin.x;
            int dy = y - origin.y;

            // Shift makes the box square, with side equal to the larger drag distance and each
            // sign kept. From origin (10,10), dragging to (40,25) gives corner (40,40). Dragging
            // to (0,30) gives corner (-10,30).
            int delta = Math.max( (dx>=0)?dx:-dx, (dy>=0)?dy:-dy);

            dx = dx >= 0 ? delta : -delta;
            dy = dy >= 0 ? delta : -delta;
            
            corner= new Point(origin.x+dx, origin.y+dy);
        }
        // Dragging up or left of origin works because setBounds sorts the points.
        f.setBounds(origin, corner);
    }

    /**
     * Called when the mouse button is released inside the view (client) area.
    */
    public void mouseUp(int x, int y, MouseEvent e) {
        // A zero-size figure is dropped with no undo entry. f must be an AbstractFigure.
        if (((AbstractFigure)f).isEmpty()) {
            v.getModel().removeFigure( f );
            System.out.println("figure was removed because it was empty (on creation)");
        } else {
            // The figure is already in the model since mouseDown2, so the command only records the
            // addition for undo and redo.
            context.getModel().getDrawCommandHandler().addCommand(new AddFigureCommand(context.getModel(), f));
        }
    }

    // ------------------------
    // Tool's attributes
    // ------------------------

    /**
     * Returns the tool's name.
     */
    public String getName() {
      return name;
    }

    /**
     * Returns the tool's icon.
     */
    public Icon getIcon() {
      if (icon != null) {
        // The path resolves relative to the concrete subclass's package. A null icon name gives no
        // icon.
        return new ImageIcon(getClass().getResource(icon));
      }
      return null;
    }

    public Cursor getCursor() {
      return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }
    
    public abstract void activate();
    
    public void deactivate() {
      context.showStatusText("");
    }
    
    /**
     * Displays a message on the status bar.
     * Called by subclasses whenever the message must change.
     * @param msg The message to display.
    */
    void showStatus(String msg) {
        context.showStatusText(msg); 
    }
}
