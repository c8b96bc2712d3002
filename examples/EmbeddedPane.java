// Shows the simulation's main window inside another program's frame, as getModelPane's comment describes.
import javax.swing.JComponent;
import javax.swing.JFrame;

import users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.comp_phys_swinging_atwoods;

public class EmbeddedPane {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Embedded Swinging Atwood's Machine");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // getModelPane builds the model with this frame as the host, and the frame then shows the
    // returned pane as its content.
    JComponent pane = comp_phys_swinging_atwoods.getModelPane(args, frame);
    frame.getContentPane().add(pane);
    // pack takes the pane's preferred size, which StartsTest expects to be 717 by 505.
    frame.pack();
    frame.setVisible(true);
  }
}
