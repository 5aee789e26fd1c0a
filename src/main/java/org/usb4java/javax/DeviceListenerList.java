/*
 * Fans each device event out to the registered listeners, itself implementing UsbDeviceListener so
 * one object can stand in for all of them. Each callback loops over the array from toArray and
 * calls the listeners in its order.
 */
package org.usb4java.javax;

import javax.usb.event.UsbDeviceDataEvent;
import javax.usb.event.UsbDeviceErrorEvent;
import javax.usb.event.UsbDeviceEvent;
import javax.usb.event.UsbDeviceListener;

/**
 * A list with all device listeners.
 *
 */
final class DeviceListenerList
    extends EventListenerList<UsbDeviceListener>
    implements UsbDeviceListener
{
    /**
     * @return The listeners as array.
     */
    @Override
    public UsbDeviceListener[] toArray()
    {
        // Sizes the target array to the current listener count, so the typed array comes back
        // filled with the listeners.
        return getListeners().toArray(
            new UsbDeviceListener[getListeners().size()]);
    }

    /**
     * @see UsbDeviceListener#usbDeviceDetached(UsbDeviceEvent)
     */
    @Override
    public void usbDeviceDetached(UsbDeviceEvent event)
    {
        // Loops over an array rather than the list itself, so the loop walks a fixed-length set of
        // entries.
        for (UsbDeviceListener listener : toArray())
            listener.usbDeviceDetached(event);
    }

    /**
     * @see UsbDeviceListener#errorEventOccurred(UsbDeviceErrorEvent)
     */
    @Override
    public void errorEventOccurred(UsbDeviceErrorEvent event)
    {
        for (UsbDeviceListener listener : toArray())
            listener.errorEventOccurred(event);
    }

    /**
     * @see UsbDeviceListener#dataEventOccurred(UsbDeviceDataEvent)
     */
    @Override
    public void dataEventOccurred(UsbDeviceDataEvent event)
    {
        for (UsbDeviceListener listener : toArray())
            listener.dataEventOccurred(event);
    }
}
