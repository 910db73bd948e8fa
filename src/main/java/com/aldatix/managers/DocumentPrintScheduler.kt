package com.aldatix.managers

import com.aldatix.shared.utils.KotlinUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * This class is responsible for making a network call
 * in every 20 seconds to fetch the document list
 * if there are any.
 */
class DocumentPrintScheduler {

    companion object{

        /**
         * executor is used to create a scheduled executor service and creates a single thread.
         */
        private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

        /**
         * scheduledFuture is to reference the scheduled task.It is used to be able to
         * cancel the task if needed.
         */
        private var scheduledFuture: ScheduledFuture<*>? = null

        /**
         * countdown holds the number of remaining 20 second iterations within 1 hour.
         */
        private var countdown = 60 * 3

        /**
         * running indicates if the scheduler is running or not.
         */
        private var running = false

        @JvmStatic
        fun start() {
            // an existing schedule is reset and cancelled before a new one starts
            if(running || scheduledFuture != null){
                running = false
                countdown = 60 * 3

                //Requesting to cancel the scheduled task.
                scheduledFuture?.cancel(false)
            }

            //initial delay is 0 and fetching the document list continues for once in 20 seconds.
            scheduledFuture = executor.scheduleAtFixedRate({
                running = true

                //fetching the document list to print.
                KotlinUtils.fetchDocumentListToPrint()

                //if countdown is below 0 the scheduler is marked as not running.
                if(countdown < 0){
                    running = false
                    scheduledFuture?.cancel(false)
                }

                //decrement the countdown by 1 in every iteration.
                countdown--
            }, 0, 20, TimeUnit.SECONDS)
        }
    }
}
