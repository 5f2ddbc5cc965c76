package res;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.InetAddress;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;

import UI.Footer;

/**
 * "Ping IP" button: checks whether the device's IP address answers, and tells it on the footer's status line
 */
public class PingButton {

	private final JButton m_button = new JButton(Resources.SUMMARY_PING);
	private String m_ip;

	public PingButton(int x, int y, JLayeredPane pane, String ip) {
		m_ip = ip;
		m_button.setToolTipText(Resources.TIP_PING);
		m_button.setBounds(x, y, 100, 23);
		m_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Copied so the status names the address actually pinged, even if setNewIp runs in
				// the meantime.
				final String ip = m_ip;
				//the lookup and the ping may take seconds: not on the event thread, which would freeze the window
				new Thread(new Runnable() {
					public void run() {
						String msg;
						try {
							// Waits up to 2000 ms. A name that cannot be resolved throws
							// UnknownHostException, an IOException, and is reported as an error.
							msg = InetAddress.getByName(ip).isReachable(2000) ? "answers" : "does not answer";
						} catch (IOException e) {
							msg = "error: " + e;
						}
						final String result = msg;
						// Swing components may only be touched on the event thread.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								Footer.statusMsg(Resources.SUMMARY_PING + " " + ip + ":", result);
							}
						});
					}
				}).start();
			}
		});
		pane.add(m_button);
	}

	public void enablePingButton(boolean enable) {
		m_button.setEnabled(enable);
	}

	public void setNewIp(String ip) {
		m_ip = ip;
	}
}
